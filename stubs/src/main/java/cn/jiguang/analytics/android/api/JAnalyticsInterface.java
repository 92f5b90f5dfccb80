/*
 * Stand-in for the entry class of JPush's analytics SDK (it reports page views to JPush's servers,
 * which can't be had here): it keeps the application context that the SDK's internals read, and
 * reports nothing.
 */
package cn.jiguang.analytics.android.api;

import android.content.Context;

public final class JAnalyticsInterface {
    public static Context mContext;

    private JAnalyticsInterface() {
    }

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }
}
