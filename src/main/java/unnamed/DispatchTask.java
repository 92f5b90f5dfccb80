package unnamed;

public final class DispatchTask extends Fbb implements zab {
    public final Kab block;
    public final Ajb dispatcher;
    public final xjb scope;
    public final Object value;

    @Override
    public Object invoke() {
        invokeInternal();
        return WVa.a;
    }

    public final void invokeInternal() {
        // scope.b() is read when the task runs, not when it is built. invoke always returns WVa.a.
        this.dispatcher.a(this.scope.b(), this.value, this.block);
    }

    public DispatchTask(xjb scope, Ajb dispatcher, Object value, Kab block) {
        super(0);
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.value = value;
        this.block = block;
    }
}
