package unnamed;

public final class TryInvokeLambda extends Fbb implements zab {
    public final Kab $action;
    public final gqb $receiver;
    public final Kab $onError;

    /**
     * Runs the action on the receiver. Any Throwable goes to onError when one is set and is
     * otherwise swallowed, so nothing is rethrown.
     */
    public final void tryInvoke() {
        try {
            WVa unit = (WVa) this.$action.invoke(this.$receiver);
        } catch (Throwable th) {
            Kab onError = this.$onError;
            if (((WVa) (onError != null ? (WVa) onError.invoke(th) : null)) == null) {
                WVa unit = WVa.a;
            }
        }
    }

    public TryInvokeLambda(Kab action, gqb receiver, Kab onError) {
        super(0);
        this.$action = action;
        this.$receiver = receiver;
        this.$onError = onError;
    }

    @Override
    public Object invoke() {
        tryInvoke();
        // Always returns WVa.a, whatever the action returned.
        return WVa.a;
    }
}
