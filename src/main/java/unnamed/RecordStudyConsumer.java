package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Answer of a background study report; nothing is shown for it. One shared INSTANCE is enough
 * since it holds no state.
 */
public final class RecordStudyConsumer<T> implements Consumer<Object> {
    public static final RecordStudyConsumer INSTANCE = new RecordStudyConsumer<>();

    @Override
    public final void accept(Object it) {
    }
}
