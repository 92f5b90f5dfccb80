/*
 * Zero-argument Kotlin lambda that, when invoked, passes the scope's b() value, the stored value
 * and the block to the dispatcher's a method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchTask extends Lambda implements Function0 {
    public final Function1 block;
    public final Ajb dispatcher;
    public final xjb scope;
    public final Object value;

    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        // scope.b() is read when the task runs, not when it is built. invoke always returns Unit.INSTANCE.
        this.dispatcher.a(this.scope.b(), this.value, this.block);
    }

    public DispatchTask(xjb scope, Ajb dispatcher, Object value, Function1 block) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.value = value;
        this.block = block;
    }
}
