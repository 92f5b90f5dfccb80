package unnamed;

public final class EmptyConsumer<T> implements ThrowingConsumer<Object> {

    /**
     * Shared stateless instance. accept ignores every value, including null.
     */
    public static final EmptyConsumer INSTANCE = new EmptyConsumer<>();

    @Override
    public final void accept(Object value) {
    }
}
