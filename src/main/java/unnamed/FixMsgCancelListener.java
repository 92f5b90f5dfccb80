package unnamed;

import android.view.View;
import com.work.onlineschool.views.course.ClassDetailActivity;

/**
 * The "complete your profile" dialog's cancel button: closes the dialog.
 */
public final class FixMsgCancelListener implements View.OnClickListener {
    public final ClassDetailActivity activity;

    public FixMsgCancelListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClassDetailActivity.callCancelFixMsgDialog(this.activity);
    }
}
