package unnamed

import android.content.Context

/**
 * Runs an action for a logged-in user; a logged-out user is sent to log in instead.
 */
class LoginChecker {
    companion object {
        fun checkLogin(context: Context, action: () -> Any?) {
            if (LoginUtils.requireLogin(context)) {
                action()
            }
        }
    }
}
