package unnamed;

/**
 * The call argument is ignored, so any state in the delegate is shared by all callers.
 */
public final class ConstantResponderFactory implements Lk.a {
    public final Lk delegate;

    public ConstantResponderFactory(Lk delegate) {
        this.delegate = delegate;
    }

    // Hands out the same instance for every call.
    @Override
    public Lk a(sk call) {
        return this.delegate;
    }
}
