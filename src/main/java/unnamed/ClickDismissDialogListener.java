/*
 * A click handler that cancels the activity's fix-message dialog, if one exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.work.onlineschool.views.course.ClassDetailActivity2;

public final class ClickDismissDialogListener implements View.OnClickListener {
    public final ClassDetailActivity2 activity;

    @Override
    public final void onClick(View view) {
        // The dialog is looked up on every click, so a dialog created after this listener was
        // built is still reached. When there is none, the click does nothing.
        Dialog fixMsgDialog = ClassDetailActivity2.getFixMsgDialog(activity);
        if (fixMsgDialog != null) {
            fixMsgDialog.cancel();
        }
    }

    public ClickDismissDialogListener(ClassDetailActivity2 activity) {
        this.activity = activity;
    }
}
