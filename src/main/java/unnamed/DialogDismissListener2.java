/*
 * A dialog button listener whose click simply dismisses the dialog that fired it.
 */
package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final NewPersonalDetailActivity activity;

    public DialogDismissListener2(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so every button of the dialog behaves the same way.
        dialog.dismiss();
    }
}
