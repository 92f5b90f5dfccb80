/*
 * A stateless Kotlin one-argument function that dismisses whatever DialogInterface it receives;
 * INSTANCE lets callers share one object.
 */
package unnamed;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    public final void dismiss(@NotNull DialogInterface receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.dismiss();
    }

    /**
     * Dismisses the dialog passed in and returns Unit.INSTANCE; the argument must be a DialogInterface.
     */
    @Override
    public Object invoke(Object dialog) {
        // An argument that is not a DialogInterface fails here with a ClassCastException.
        dismiss((DialogInterface) dialog);
        return Unit.INSTANCE;
    }
}
