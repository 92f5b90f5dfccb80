package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener6 implements DialogInterface.OnClickListener
{

    /**
     * Every button runs action with the dialog; which is ignored.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Kab action = this.action;
        Ebb.a(dialog, "dialog");
        action.invoke(dialog);
    }

    public DialogClickListener6(Kab action) {
        this.action = action;
    }
    public final Kab action;
}
