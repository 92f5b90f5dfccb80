package unnamed;

import android.view.View;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.login.CheckMsgCodeActivity;

/**
 * "Get code": sends an SMS code to the signed-in user's phone, with the screen's from as the type.
 */
public final class CheckMsgGetCodeClickListener implements View.OnClickListener {
    public final CheckMsgCodeActivity activity;

    public CheckMsgGetCodeClickListener(CheckMsgCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        UserDetailBean user = activity.getUserDetail();
        CheckMsgCodeActivity.getProgressDialog(activity).show();
        CheckMsgCodeActivity.getViewModel(activity).sendMsgCode(user.id, user.mobile, CheckMsgCodeActivity.getFrom(activity));
    }
}
