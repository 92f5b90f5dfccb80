package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed background study report is dropped; the user is not told. One shared INSTANCE is
 * enough since it holds no state.
 */
public final class TimeStatsErrorConsumer<T> implements Consumer<Throwable> {
    public static final TimeStatsErrorConsumer INSTANCE = new TimeStatsErrorConsumer<>();

    @Override
    public final void accept(Throwable it) {
    }
}
