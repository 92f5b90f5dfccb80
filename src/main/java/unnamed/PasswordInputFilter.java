/*
 * Input filter for the password field that rejects a typed space with a hint toast. It also blocks
 * input once the field already holds more than 17 characters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.ForgetPasswordActivity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordInputFilter implements InputFilter {
    public final ForgetPasswordActivity activity;

    @Override
    @Nullable
    public final String filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Returning "" drops the inserted text and null keeps it. Only a source exactly equal to a
        // single space is caught here.
        if (Intrinsics.areEqual(charSequence, " ")) {
            Toast.makeText(this.activity, this.activity.getString(R.string.pwd_input_tips), Toast.LENGTH_SHORT).show();
            return "";
        }
        EditText editText = (EditText) this.activity.getCachedView(R.id.mPasswordEdit);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mPasswordEdit");
        // The length checked is the field's text before this edit: at 17 characters one more typed
        // character is still accepted, and at 18 further input is dropped.
        if (editText.getText().toString().length() > 17) {
            return "";
        }
        return null;
    }

    public PasswordInputFilter(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }
}
