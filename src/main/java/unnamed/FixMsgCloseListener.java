package unnamed;

import android.view.View;
import com.work.onlineschool.views.course.ClassDetailActivity;

/**
 * The "complete your profile" dialog's close icon: closes the dialog.
 */
public final class FixMsgCloseListener implements View.OnClickListener {
    public final ClassDetailActivity activity;

    public FixMsgCloseListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClassDetailActivity.callCancelFixMsgDialog(this.activity);
    }
}
