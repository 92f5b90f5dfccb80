/*
 * Adapts a Kotlin one-argument function to a dialog click listener: every click, whatever the
 * button, checks that the dialog is non-null and passes it to the function.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener9
implements DialogInterface.OnClickListener {
    public DialogClickListener9(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function1 callback = this.callback;
        Intrinsics.checkExpressionValueIsNotNull(dialogInterface, "dialog");
        callback.invoke(dialogInterface);
    }

    public final Function1 callback;
}
