/*
 * Holds one dialog and dismisses it when the view it is attached to is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it belongs to.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
