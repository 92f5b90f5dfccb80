/*
 * Click listener that dismisses the held PayDialogFragment whenever any view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.pay.PayDialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final PayDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissClickListener(PayDialogFragment payDialogFragment) {
        this.dialog = payDialogFragment;
    }
}
