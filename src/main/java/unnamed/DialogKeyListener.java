/*
 * Dialog key listener that returns the result of a three-argument function as its answer to
 * whether the key was handled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function3;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Function3 handler;

    public DialogKeyListener(Function3 callback) {
        this.handler = callback;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The function must return a Boolean. A null result throws NullPointerException, and any
        // other type throws ClassCastException.
        return ((Boolean) this.handler.invoke(dialogInterface, i, keyEvent)).booleanValue();
    }
}
