package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed watch-time report is dropped; the user is not told.
 */
public final class WatchTimeErrorConsumer implements Consumer<Throwable> {
    public static final WatchTimeErrorConsumer INSTANCE = new WatchTimeErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
