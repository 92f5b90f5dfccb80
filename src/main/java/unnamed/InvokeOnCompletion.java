/*
 * Wraps a Kotlin function as a CancelHandler bound to a job. invoke casts its argument to
 * Throwable and runs onCompletion, which passes the cause, possibly null, to the stored handler.
 * Unit is returned to satisfy the function type.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeOnCompletion extends CancelHandler {
   @JvmField
    @NotNull
    public final Function1<Throwable, Unit> handler;

   @Override
   public void onCompletion(@Nullable Throwable cause) {
      this.handler.invoke(cause);
   }

    @Override
    public Object invoke(Object cause) {
        this.onCompletion((Throwable)cause);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the handler's class name and identity hash in hex, such as
        // InvokeOnCompletion[Foo@1b6d3586], without calling the handler's own toString.
        return "InvokeOnCompletion[" + this.handler.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this.handler)) + ']';
    }

    public InvokeOnCompletion(@NotNull Job job, @NotNull Function1<? super Throwable, Unit> handler) {
        // Java requires the super call first, so the null checks run after the job is handed to
        // CancelHandler.
        super(job);
        Intrinsics.checkParameterIsNotNull(job, "job");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // The unchecked cast narrows the wildcard so invoke can pass a Throwable; this works
        // because any function accepting a supertype of Throwable accepts a Throwable.
        this.handler = (Function1<Throwable, Unit>)handler;
    }
}
