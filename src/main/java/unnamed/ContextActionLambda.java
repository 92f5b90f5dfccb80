/*
 * One-argument Kotlin function over a Context whose invoke runs the host
 * LiveLoginRedirectListener's callback and returns Unit.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextActionLambda extends Lambda implements Function1 {
    /**
     * The context is only passed to Intrinsics.checkParameterIsNotNull; the host's callback runs whichever context arrives.
     */
    public final void runWithContext(@NotNull Context receiver) {
        // A null receiver throws here, before the callback can run.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        this.host.callback.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        // The cast expects a Context; any other argument type throws ClassCastException and the
        // callback never runs.
        this.runWithContext((Context)p1);
        return Unit.INSTANCE;
    }

    public ContextActionLambda(LiveLoginRedirectListener host) {
        super(1);
        this.host = host;
    }
    public final LiveLoginRedirectListener host;
}
