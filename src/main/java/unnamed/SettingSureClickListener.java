package unnamed;

import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.SettingPhoneActivity;

/**
 * "Confirm" on the new-phone screen: binds the new number with its SMS code in place of the old one.
 */
public final class SettingSureClickListener implements View.OnClickListener {
    public final SettingPhoneActivity activity;

    public SettingSureClickListener(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String newPhone = ((EditText) activity.findViewById(R.id.edtNewPhone)).getText().toString();
        String code = ((EditText) activity.findViewById(R.id.edtMsgCode)).getText().toString();
        SettingPhoneActivity.getViewModel(activity).changePhoneMsgCode(activity.getUserDetail().id, newPhone, activity.getPhone(), code);
    }
}
