/*
 * Stand-in for the JPush SDK's JPushInterface (push registration with JPush's servers, which can't
 * be had here): the device never registers, so its registration id is empty.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
