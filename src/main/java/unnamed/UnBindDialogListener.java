/*
 * A dialog button listener that opens UnBindActivity from NewPersonalDetailActivity for a result
 * and then dismisses the dialog. It responds the same way to whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.work.onlineschool.views.login.UnBindActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

public class UnBindDialogListener implements DialogInterface.OnClickListener {

    public final NewPersonalDetailActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, UnBindActivity.class);
        // The activity's onActivityResult has to check request code 10 to receive this screen's
        // result.
        this.activity.startActivityForResult(intent, 10);
        dialog.dismiss();
    }

    public UnBindDialogListener(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }
}
