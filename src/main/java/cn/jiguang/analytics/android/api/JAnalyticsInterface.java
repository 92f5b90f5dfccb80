package cn.jiguang.analytics.android.api;

import android.content.Context;

import cn.jiguang.analytics.android.report.AnalyticsManager;
import cn.jiguang.analytics.android.report.AnalyticsScheduler;

/**
 * The analytics SDK's entry: keeps the application context that its internals read, and hands
 * page starts and ends to AnalyticsManager, which records them as the pages of a session.
 */
public final class JAnalyticsInterface {
    public static Context mContext;

    private JAnalyticsInterface() {
    }

    public static void init(Context context) {
        mContext = context.getApplicationContext();
        AnalyticsScheduler.getInstance().init(mContext);
        AnalyticsManager.getInstance().start(mContext);
    }

    public static void onPageStart(Context context, String page) {
        AnalyticsManager.getInstance().onEventStart(context, page);
    }

    public static void onPageEnd(Context context, String page) {
        AnalyticsManager.getInstance().onEventEnd(context, page);
    }
}
