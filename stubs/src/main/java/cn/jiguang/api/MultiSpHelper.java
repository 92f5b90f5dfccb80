/*
 * Stand-in for JCore's MultiSpHelper: values the JPush SDKs keep across processes; here in one
 * SharedPreferences file of the application. A value stored under the key with another type
 * reads as the default.
 */
package cn.jiguang.api;

import android.content.Context;
import android.content.SharedPreferences;

public final class MultiSpHelper {
    private MultiSpHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jcore_multi_sp", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void commitString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        try {
            return prefs(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void commitInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }
}
