package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.RegisterActivity;

/**
 * The registration screen's password field, as PasswordInputFilter2 on the login screen: a typed
 * space is refused with a tip, and typing stops at 18 characters.
 */
public class RegisterPasswordFilter implements InputFilter {
    public final RegisterActivity activity;

    public RegisterPasswordFilter(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        if (charSequence.equals(" ")) {
            Toast.makeText(activity, activity.getString(R.string.pwd_input_tips), Toast.LENGTH_SHORT).show();
            return "";
        } else if (activity.passwordView.getText().toString().length() > 17) {
            return "";
        } else {
            return null;
        }
    }
}
