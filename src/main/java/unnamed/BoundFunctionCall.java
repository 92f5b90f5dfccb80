package unnamed;

/**
 * Defers a call: invoke passes the holder object itself to the function, not what the holder
 * refers to.
 */
public final class BoundFunctionCall extends Fbb implements zab {
    public final Kab function;
    public final WeakRefHolder argument;

    @Override
    public final Object invoke() {
        return this.function.invoke(this.argument);
    }

    public BoundFunctionCall(Kab function, WeakRefHolder argument) {
        super(0);
        this.function = function;
        this.argument = argument;
    }
}
