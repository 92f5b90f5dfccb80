package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The answer to a report of preview (live) study time, homePage points for the time: nothing follows from it.
 */
public final class LiveReportSuccessConsumer implements Consumer<Object> {
    public static final LiveReportSuccessConsumer INSTANCE;

    @Override
    public final void accept(Object it) {
    }

    static {
        LiveReportSuccessConsumer instance = new LiveReportSuccessConsumer();
        INSTANCE = instance;
    }
}
