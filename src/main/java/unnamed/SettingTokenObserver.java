/*
 * Toasts each message delivered by the new-phone screen's live data, with an empty toast for null.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.login.SettingPhoneActivity;

/**
 * A refused or failed request on the new-phone screen: shows the message.
 */
public final class SettingTokenObserver implements Observer<String> {
    public final SettingPhoneActivity activity;

    public SettingTokenObserver(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Every change toasts, so the same message posted twice is shown twice.
     */
    @Override
    public final void onChanged(@Nullable String msg) {
        Toast.makeText(activity, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}
