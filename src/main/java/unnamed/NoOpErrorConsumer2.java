package unnamed;

public final class NoOpErrorConsumer2<T> implements ThrowingConsumer<Throwable> {

    /**
     * Shared instance. accept ignores every throwable.
     */
    public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2<>();

    @Override public final void accept(final Throwable t) {
    }
}
