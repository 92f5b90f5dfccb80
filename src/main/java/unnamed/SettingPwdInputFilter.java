/*
 * Filters each edit of the new-password field. Input that is exactly one space is dropped with a
 * hint toast, and once the field holds 18 characters, further input is dropped; any other edit
 * goes through.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.SettingPwdActivity;

/**
 * The new-password field: a space is refused with a hint, and at most 18 characters are taken.
 */
public final class SettingPwdInputFilter implements InputFilter {
    public final SettingPwdActivity activity;

    public SettingPwdInputFilter(SettingPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (" ".contentEquals(source)) {
            Toast.makeText(activity, activity.getString(R.string.pwd_input_tips), Toast.LENGTH_SHORT).show();
            return "";
        }
        // Greater than 17 means the field already holds 18 or more characters.
        if (((EditText) activity.findViewById(R.id.edtNewPwd)).getText().toString().length() > 17) {
            return "";
        }
        // Returning null keeps the source as typed, while "" replaces it with nothing.
        return null;
    }
}
