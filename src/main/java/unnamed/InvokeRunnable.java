package unnamed;

/**
 * Defers one call of the function with the argument captured at construction.
 */
public final class InvokeRunnable implements Runnable {
    public final UnaryFunction function;
    public final Object argument;

    public InvokeRunnable(UnaryFunction function, Object obj) {
        this.function = function;
        this.argument = obj;
    }

    @Override
    public final void run() {
        this.function.invoke(this.argument);
    }
}
