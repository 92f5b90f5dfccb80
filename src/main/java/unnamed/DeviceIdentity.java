/*
 * Keeps one random identifier in default shared preferences, creating it on first use, and derives
 * a 15-character device id from it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.work.onlineschool.base.BaseApplication;

import java.util.UUID;

public class DeviceIdentity {
    public static String getShortDeviceId() {
        String fullId = getOrCreateIdentity().replaceAll("&", "");
        // With the & separators removed, a generated value has 32 hex digits and the first 15 are
        // kept, e.g. 123e4567&e89b&12d3&... gives 123e4567e89b12d.
        return fullId.substring(0, 15);
    }

    public static String getDeviceId() {
        return getShortDeviceId();
    }

    public static String getOrCreateIdentity() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        String identity = sp.getString("identity", null);
        if (identity == null) {
            identity = UUID.randomUUID().toString().replaceAll("-", "&");
            sp.edit().putString("identity", identity).commit();
        }
        return identity.replaceAll("-", "&");
    }
}
