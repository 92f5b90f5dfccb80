/*
 * Click listener that runs the dialog's callback action and then dismisses the dialog, so the
 * callback executes while the dialog is still showing.
 */
package unnamed;

import android.view.View;

public class ClickDismissListener implements View.OnClickListener {

    public final ActionDialog dialog;
    public final ActionDialog.Callback callback;

    public ClickDismissListener(ActionDialog dialog, ActionDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        callback.onAction();
        dialog.dismiss();
    }
}
