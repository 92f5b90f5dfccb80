/*
 * Filters typing into the LoginActivity password field, showing the pwd_input_tips toast when a
 * space is blocked.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.LoginActivity;

public class PasswordInputFilter2 implements InputFilter {
    public final LoginActivity activity;

    public PasswordInputFilter2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    // Rejects a typed space and stops input once the password is longer than 17 characters.
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a source exactly equal to one space matches, so a paste of several characters that
        // contains spaces passes this check.
        if (charSequence.equals(" ")) {
            LoginActivity loginActivity = this.activity;
            Toast.makeText(loginActivity, loginActivity.getString(R.string.pwd_input_tips), Toast.LENGTH_SHORT).show();
            return "";
        } else if (this.activity.mPasswordEdit.getText().toString().length() > 17) {
            return "";
        } else {
            // Returning null accepts the source unchanged.
            return null;
        }
    }
}
