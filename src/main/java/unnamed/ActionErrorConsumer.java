package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed requestCourseRecord order request: it is dropped.
 */
public final class ActionErrorConsumer implements Consumer<Throwable> {
    public static final ActionErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable it) {
    }

    static {
        ActionErrorConsumer instance = new ActionErrorConsumer();
        INSTANCE = instance;
    }
}
