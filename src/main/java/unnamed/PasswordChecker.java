package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A new password is 6 to 18 characters; otherwise the user is told so and false comes back.
 */
public final class PasswordChecker {
    private PasswordChecker() {
    }

    public static boolean check(Context context, String password) {
        if (password == null || password.length() < 6 || password.length() > 18) {
            Toast.makeText(context, "密码由6-18个字符组成", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
