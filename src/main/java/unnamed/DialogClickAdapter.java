/*
 * Adapts a Kotlin one-argument function to a dialog click listener. Each click passes the dialog
 * to the function and drops the index of the button that was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final Function1 action;

    public DialogClickAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.invoke(dialog);
    }
}
