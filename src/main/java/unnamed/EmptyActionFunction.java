package unnamed;

/**
 * Zero-argument no-op callback shared through INSTANCE; invoke always returns Unit.
 */
public final class EmptyActionFunction extends Lambda implements Function0 {
    public static final EmptyActionFunction INSTANCE = new EmptyActionFunction();

    public EmptyActionFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    // Does nothing.
    public final void invoke_2() {
    }

}
