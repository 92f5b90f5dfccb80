/*
 * When the code has gone to the new phone, sets the get-code label to 60 seconds, disables it,
 * starts the activity's countdown and toasts the server message.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.views.login.SettingPhoneActivity;

/**
 * The code went to the new phone: "get code" is locked while the 60-second countdown runs.
 */
public final class SettingCodeObserver implements Observer<PhoneCodeBean> {
    public final SettingPhoneActivity activity;

    public SettingCodeObserver(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable PhoneCodeBean bean) {
        TextView txtGetCode = (TextView) activity.findViewById(R.id.txtGetCode);
        txtGetCode.setText("60秒");
        // Disabled so the code cannot be requested again while the countdown runs.
        txtGetCode.setEnabled(false);
        SettingPhoneActivity.startCountDownOf(activity);
        // A null bean or null message gives an empty toast instead of a crash.
        Toast.makeText(activity, bean != null && bean.msg != null ? bean.msg : "", Toast.LENGTH_SHORT).show();
    }
}
