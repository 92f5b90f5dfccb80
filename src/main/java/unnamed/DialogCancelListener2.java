package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final Kab action;

    public DialogCancelListener2(Kab action) {
        this.action = action;
    }

    /**
     * Cancelling the dialog runs action with that dialog as its argument.
     */
    @Override
    public final void onCancel(DialogInterface it) {
        Ebb.a(this.action.invoke(it), "invoke(...)");
    }
}
