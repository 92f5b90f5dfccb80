/*
 * Cancel button handler that reaches the profile dialog through the activity's static getter.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.work.onlineschool.views.course.ClassDetailActivity2;

/**
 * The "complete your profile" dialog's cancel button: closes the dialog.
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final ClassDetailActivity2 activity;

    public CancelDialogClickListener(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Dialog fixMsgDialog = ClassDetailActivity2.getFixMsgDialog(this.activity);
        // The dialog may not exist yet, and then the tap does nothing; cancel, unlike dismiss,
        // also runs the dialog's cancel listener if one is set.
        if (fixMsgDialog != null) {
            fixMsgDialog.cancel();
        }
    }
}
