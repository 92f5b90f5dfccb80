/*
 * Enables the next-step button of the set-password screen only while the field holds at least six
 * characters, checked again after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.SettingPwdActivity;

/**
 * The new-password field: "done" is enabled from 6 characters on.
 */
public final class SettingPwdTextWatcher implements TextWatcher {
    public final SettingPwdActivity activity;

    public SettingPwdTextWatcher(SettingPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the text after the change matters, so the two earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((Button) activity.findViewById(R.id.btnNextStep)).setEnabled(s.length() >= 6);
    }
}
