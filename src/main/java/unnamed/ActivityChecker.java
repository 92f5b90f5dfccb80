package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Guards of a screen's actions: check tells whether the screen is still showing, requireLogin
 * sends a logged-out user to log in.
 */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    public static boolean check(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static boolean requireLogin(Context context) {
        return LoginUtils.requireLogin(context);
    }
}
