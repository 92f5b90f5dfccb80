/*
 * Observer of the SMS-code check result: after the progress dialog closes, it chooses the next
 * screen from the activity's from value and hands on the user's phone.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.CheckMsgCodeActivity;
import com.work.onlineschool.views.login.SettingPhoneActivity;
import com.work.onlineschool.views.login.SettingPwdActivity;

/**
 * The code was accepted: from 0 opens the new-phone screen, from 1 the new-password screen.
 */
public final class CheckMsgMessageObserver implements Observer<String> {
    public final CheckMsgCodeActivity activity;

    public CheckMsgMessageObserver(CheckMsgCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        // The dialog shown by the get-code or next tap is closed first, whichever screen follows.
        CheckMsgCodeActivity.getProgressDialog(activity).dismiss();
        String phone = activity.getUserDetail().mobile;
        int from = CheckMsgCodeActivity.getFrom(activity);
        // Only 0 leads to the phone screen; every other value, 1 or not, leads to the password
        // screen, which also gets from.
        if (from == 0) {
            SettingPhoneActivity.Launcher.start(activity, phone);
        } else {
            // The observed string is not used, so the code is read again from the input box and
            // passed on with the phone.
            String code = ((EditText) activity.findViewById(R.id.edtMsgCode)).getText().toString();
            SettingPwdActivity.Launcher.start(activity, phone, from, code);
        }
    }
}
