/*
 * Holds the HTTP DNS switch as two flags. One is persisted in SharedPreferences and the other is
 * held only in memory, and isEnabled requires both to be true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description httpdns开关配置
 *
 */
public class HttpDnsConfig {

    public static boolean enabled = true;

    /** 运行时切换 */
    public static boolean runtimeEnabled = true;

    public static SharedPreferences preferences;

    // 从本地缓存中读取配置
    public static void loadFromPreferences(Context context) {
        // Until this runs with a non-null context, preferences stays null, so setEnabled changes
        // only the in-memory flag and saves nothing.
        if (null != context) {
            preferences = context.getSharedPreferences("httpdns_config_enable", Context.MODE_PRIVATE);
            if (null != preferences) {
                // A missing key defaults to true, which matches the field's initial value.
                enabled = preferences.getBoolean("key_enable", true);
            }
        }
    }

    //设置本地缓存
    public static void setEnabled(boolean flag) {
        enabled = flag;
        if (null != preferences) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable", flag);
            editor.apply();
        }
    }

    // 最终判断结果
    public static boolean isEnabled() {
        return enabled && runtimeEnabled;
    }

    public static void setRuntimeEnabled(boolean runtimeEnabled) {
        HttpDnsConfig.runtimeEnabled = runtimeEnabled;
    }

}
