package unnamed;

import android.content.Intent;
import android.view.View;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

/**
 * The "complete your profile" dialog's confirm button: opens the profile page. The dialog stays
 * until PersonMsgUpdateEvent reports the saved profile.
 */
public final class FixMsgConfirmListener implements View.OnClickListener {
    public final ClassDetailActivity activity;

    public FixMsgConfirmListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, NewPersonalDetailActivity.class));
    }
}
