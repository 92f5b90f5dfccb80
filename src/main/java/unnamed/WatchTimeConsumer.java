package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Answer of a background watch-time report; nothing is shown for it. One shared INSTANCE is
 * enough since it holds no state.
 */
public final class WatchTimeConsumer implements Consumer<Object> {
    public static final WatchTimeConsumer INSTANCE = new WatchTimeConsumer();

    @Override
    public final void accept(Object it) {
    }
}
