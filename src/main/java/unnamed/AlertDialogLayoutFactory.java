/*
 * Supplies one shared function object that takes a Context and returns a new _AlertDialogLayout
 * built on it, for callers that want a view factory as a one-argument function.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko.appcompat.v7._AlertDialogLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertDialogLayoutFactory extends Lambda<_AlertDialogLayout> implements Function1<Context, _AlertDialogLayout> {

    public static final AlertDialogLayoutFactory INSTANCE = new AlertDialogLayoutFactory();

    @Override
    @NotNull
    public final _AlertDialogLayout invoke(@NotNull Context ctx) {
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            return new _AlertDialogLayout(ctx);
        }

    public AlertDialogLayoutFactory() {
        // The 1 passed up is the function's arity, matching the single Context argument of invoke.
        super(1);
    }
}
