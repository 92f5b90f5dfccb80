/*
 * Adapts a Kotlin one-argument function into a dialog click listener; which button was pressed is
 * ignored and only the dialog is passed on.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener6 implements DialogInterface.OnClickListener
{

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function1 action = this.action;
        // Throws at once if a null dialog arrives, before the action runs.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        action.invoke(dialog);
    }

    public DialogClickListener6(Function1 action) {
        this.action = action;
    }
    public final Function1 action;
}
