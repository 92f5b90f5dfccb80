/*
 * Dialog button listener that passes only the dialog to a one-argument function. The button index
 * is dropped and the function's result is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final Function1 action;

    public DialogClickListener7(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 function1 = this.action;
        // A null dialog throws here, before the function runs.
        Intrinsics.checkExpressionValueIsNotNull(dialogInterface, "dialog");
        function1.invoke(dialogInterface);
    }
}
