package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action for a logged-in user only; a logged-out user is sent to log in instead.
 */
public final class Actions {
    public static final Actions INSTANCE = new Actions();

    private Actions() {
    }

    public Object runWithLogin(Context context, Function0<?> action) {
        if (LoginUtils.requireLogin(context)) {
            return action.invoke();
        }
        return null;
    }
}
