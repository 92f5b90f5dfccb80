/*
 * Enables the get-code button on the phone settings screen only when the new-phone field holds
 * exactly 11 characters, and rechecks this after every edit. The other two watcher callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.SettingPhoneActivity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTextWatcher implements TextWatcher {
    public final SettingPhoneActivity activity;

    public PhoneTextWatcher(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Both views are looked up by id on each change, so the layout must contain them; a
        // missing txtGetCode makes the next check throw.
        TextView txtGetCode = (TextView)this.activity.findViewById(R.id.txtGetCode);
        Intrinsics.checkExpressionValueIsNotNull(txtGetCode, "txtGetCode");
        // Counts characters, not digits: 10 disables the button, 11 enables it, 12 disables it
        // again.
        txtGetCode.setEnabled(((EditText)this.activity.findViewById(R.id.edtNewPhone)).length() == 11);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
