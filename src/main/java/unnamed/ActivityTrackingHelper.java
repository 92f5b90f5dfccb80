/*
 * Static shortcuts that forward activity registration and unregistration to the shared
 * ActivityTracker instance returned by getInstance.
 */
package unnamed;

import android.app.Activity;

public class ActivityTrackingHelper {
    public static void register(Activity activity) {
        ActivityTracker.getInstance().register(activity);
    }

    public static void unregister(Activity activity) {
        ActivityTracker.getInstance().unregister(activity);
    }
}
