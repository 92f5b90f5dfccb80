package unnamed;

/**
 * Shared zero-argument function that does nothing, for places that need a callback.
 */
public final class NoopAction extends LambdaBase implements zab {
    public static final NoopAction INSTANCE = new NoopAction();

    public final void perform() {
    }

    public NoopAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        perform();
        return WVa.a;
    }
}
