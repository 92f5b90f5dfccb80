/*
 * A click listener that finishes the given SettingPhoneActivity on any click, no matter which view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.SettingPhoneActivity;

public final class SettingPhoneFinishListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public SettingPhoneFinishListener(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    public final SettingPhoneActivity activity;
}
