/*
 * Stand-in for the JPush SDK's JPushInterface (push registration with JPush's servers, which can't
 * be had here): the device never registers, so its registration id is empty, and alias and tag
 * requests go nowhere and get no result.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
    }
}
