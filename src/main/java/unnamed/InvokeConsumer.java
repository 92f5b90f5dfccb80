package unnamed;

public final class InvokeConsumer<T> implements gFa<Object> {
    public final zab action;

    /**
     * The received value is ignored; every call just runs the action.
     */
    @Override
    public final void accept(Object the) {
        this.action.invoke();
    }

    public InvokeConsumer(zab action) {
        this.action = action;
    }
}
