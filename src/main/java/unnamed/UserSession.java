package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.work.onlineschool.base.BaseApplication;

/**
 * The session sent with every request: the token (the user's, or the device serial before a
 * login), the last account and the device id. Values are kept in memory and in the
 * "user_session" preferences.
 */
public class UserSession {
    public static final UserSession INSTANCE = new UserSession();

    private String token;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static void setToken(Context context, String token) {
        INSTANCE.saveToken(context, token);
    }

    public void saveToken(Context context, String token) {
        this.token = token;
        prefs(context).edit().putString("token", token).apply();
    }

    public String getToken() {
        // A new process starts with none in memory and takes the one saved last.
        if (token == null) {
            token = prefs(BaseApplication.getInstance()).getString("token", null);
        }
        return token;
    }

    public void saveLastAccount(Context context, String account) {
        prefs(context).edit().putString("lastAccount", account).apply();
    }

    public void saveDeviceId(Context context, String deviceId) {
        prefs(context).edit().putString("deviceId", deviceId).apply();
    }
}
