package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed report of preview (live) study time, homePage points for the time: the report is dropped; it runs on the io thread, so nothing is shown.
 */
public final class LiveReportErrorConsumer implements Consumer<Throwable> {
    public static final LiveReportErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable it) {
    }

    static {
        LiveReportErrorConsumer instance = new LiveReportErrorConsumer();
        INSTANCE = instance;
    }
}
