/*
 * Sends a map of event parameters to the UTAnalytics default tracker by looking up the class and
 * its methods by name at run time. It calls getInstance, then getDefaultTracker, then send, and
 * stops quietly when any step returns null or throws.
 */
package unnamed;

import java.util.Map;

public class UtTrackerHelper {
    public static void trackEvent(Map<String, String> params) {
        try {
            Object defaultInstance = ReflectionHelper.invokeStatic("com.ut.mini.UTAnalytics", "getInstance");
            if (defaultInstance != null) {
                Object defaultTracker = ReflectionHelper.invokeMethod(defaultInstance, "getDefaultTracker");
                if (defaultTracker != null) {
                    ReflectionHelper.invokeMethod(defaultTracker, "send", new Object[]{params}, Map.class);
                }
            }
        } catch (Exception ignore) {
        }
    }
}
