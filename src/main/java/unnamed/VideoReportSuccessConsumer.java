package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The answer to a report of video study time, homePage points for the time: nothing follows from it.
 */
public final class VideoReportSuccessConsumer implements Consumer<Object> {
    public static final VideoReportSuccessConsumer INSTANCE;

    @Override
    public final void accept(Object it) {
    }

    static {
        VideoReportSuccessConsumer instance = new VideoReportSuccessConsumer();
        INSTANCE = instance;
    }
}
