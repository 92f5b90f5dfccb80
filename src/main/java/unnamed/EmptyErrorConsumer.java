package unnamed;

public final class EmptyErrorConsumer<T> implements ThrowingConsumer<Throwable> {
    public static final EmptyErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable it) {
    }

    static {
        EmptyErrorConsumer instance = new EmptyErrorConsumer();
        INSTANCE = instance;
    }
}
