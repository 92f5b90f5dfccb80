/*
 * Adapts a Kotlin one-argument function into a dialog cancel listener that calls it with the
 * cancelled dialog.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final Function1 action;

    public DialogCancelListener2(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        // The function's result must be non-null; a null result makes the Kotlin check throw.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(it), "invoke(...)");
    }
}
