/*
 * Dialog click adapter that forwards the clicked button or item index to a Kotlin one-argument
 * callback, boxed as an Integer.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Function1 callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.invoke(which);
    }

    public DialogChoiceListener(Function1 callback) {
        this.callback = callback;
    }
}
