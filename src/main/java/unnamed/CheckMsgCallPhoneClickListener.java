package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.CheckMsgCodeActivity;

/**
 * "No code received? Call us" on the SMS-code check screen: opens the dialer (the code holds no number).
 */
public final class CheckMsgCallPhoneClickListener implements View.OnClickListener {
    public final CheckMsgCodeActivity activity;

    public CheckMsgCallPhoneClickListener(CheckMsgCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PhoneUtils.call(activity, "");
    }
}
