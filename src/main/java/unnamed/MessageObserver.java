package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.login.SettingPwdActivity;

/**
 * A refused or failed password change: hides the progress dialog and shows the message.
 */
public final class MessageObserver implements Observer<String> {
    public final SettingPwdActivity activity;

    public MessageObserver(SettingPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        SettingPwdActivity.getProgressDialog(activity).dismiss();
        Toast.makeText(activity, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}
