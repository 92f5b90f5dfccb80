package unnamed;

/**
 * Ignores every error. One shared INSTANCE is enough since it holds no state.
 */
public final class EmptyErrorConsumer2<T> implements ThrowingConsumer<Throwable> {
    public static final EmptyErrorConsumer2 INSTANCE = new EmptyErrorConsumer2<>();

    @Override
    public final void accept(Throwable it) {
    }
}
