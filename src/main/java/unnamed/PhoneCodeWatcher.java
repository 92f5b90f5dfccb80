/*
 * Enables the confirm button on SettingPhoneActivity only while the watched text is exactly six
 * characters long.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.SettingPhoneActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCodeWatcher implements TextWatcher {
    public final SettingPhoneActivity activity;

    /**
     * Only afterTextChanged does work; this method and beforeTextChanged exist because TextWatcher
     * requires them.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int i, int i2, int i3) {
    }

    public PhoneCodeWatcher(SettingPhoneActivity settingPhoneActivity) {
        this.activity = settingPhoneActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@NotNull Editable s) {
        // Throws if s is null.
        Intrinsics.checkParameterIsNotNull(s, "s");
        // The button is looked up on every change, and a layout without btnSure makes the next
        // check throw.
        Button button = (Button) this.activity.findViewById(R.id.btnSure);
        Intrinsics.checkExpressionValueIsNotNull(button, "btnSure");
        // Example: 5 or 7 characters disable the button and 6 enable it; the characters are not
        // checked for digits.
        button.setEnabled(s.length() == 6);
    }
}
