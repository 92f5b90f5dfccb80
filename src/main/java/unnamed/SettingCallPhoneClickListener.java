package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.SettingPhoneActivity;

/**
 * "Call us" on the new-phone screen: opens the dialer (the code holds no number).
 */
public final class SettingCallPhoneClickListener implements View.OnClickListener {
    public final SettingPhoneActivity activity;

    public SettingCallPhoneClickListener(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PhoneUtils.call(activity, "");
    }
}
