/*
 * Stand-in for JCore's JCoreInterface, the channel through which JPush's SDKs reach JPush's
 * servers, which can't be had here. It never connects: it takes the reports the analytics library
 * hands it, prints them, and sends them nowhere.
 */
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public final class JCoreInterface {
    private static JAnalyticsAction analysisAction;
    private static String accountId = "";
    private static long rid;

    private JCoreInterface() {
    }

    public static String getAppKey() {
        return null;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setAnalysisAction(JAnalyticsAction action) {
        analysisAction = action;
    }

    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }

    /** Adds the report's type and time to item and returns it. */
    public static JSONObject fillBaseReport(JSONObject item, String type) {
        try {
            if (type != null) {
                item.put("type", type);
            }
            item.put("itime", getReportTime());
        } catch (JSONException ignored) {
        }
        return item;
    }

    public static void reportHttpData(Context context, Object data, String sdkType) {
        if (data != null) {
            System.out.println("[JCore] " + sdkType + " report, not sent: " + data);
        }
    }

    public static void report(Context context, JSONObject data, boolean now) {
        System.out.println("[JCore] report, not sent: " + data);
    }

    public static boolean isTcpConnected() {
        return false;
    }

    public static void sendAction(Context context, String sdkType, Bundle bundle) {
    }

    public static void sendRequestData(Context context, String sdkType, int timeout, byte[] body) {
    }

    public static long getUid() {
        return 0;
    }

    public static int getSid() {
        return 0;
    }

    public static synchronized long getNextRid() {
        return ++rid;
    }

    public static void setAccountId(String id) {
        accountId = id;
    }

    public static String getAccountId() {
        return accountId;
    }
}
