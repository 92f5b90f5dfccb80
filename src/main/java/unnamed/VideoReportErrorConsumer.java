package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed report of video study time, homePage points for the time: the report is dropped; it runs on the io thread, so nothing is shown.
 */
public final class VideoReportErrorConsumer implements Consumer<Throwable> {
    public static final VideoReportErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable it) {
    }

    static {
        VideoReportErrorConsumer instance = new VideoReportErrorConsumer();
        INSTANCE = instance;
    }
}
