/*
 * Adapts a one-argument Kotlin function to a dialog click listener: each click passes the clicked
 * index, boxed as an Integer, to the function and ignores the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;

    public DialogClickListener(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke(Integer.valueOf(i));
    }
}
