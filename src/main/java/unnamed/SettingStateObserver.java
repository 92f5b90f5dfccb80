package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.login.SettingPhoneActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * The phone was changed: shows the message, closes the SMS-code check screen and this one.
 */
public final class SettingStateObserver implements Observer<String> {
    public final SettingPhoneActivity activity;

    public SettingStateObserver(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        Toast.makeText(activity, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new CloseEvent());
        activity.finish();
    }
}
