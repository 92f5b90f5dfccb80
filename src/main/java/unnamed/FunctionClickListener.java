package unnamed;

import android.content.DialogInterface;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
    public final Kab action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored; the action only receives the dialog.
        this.action.invoke(dialogInterface);
    }

    public FunctionClickListener(Kab function1) {
        this.action = function1;
    }
}
