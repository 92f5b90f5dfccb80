/*
 * Base type for the tasks that ReportScheduler.getPolicy returns; AnalyticsTask reads getCode of
 * policy 4369 to decide whether to upload directly.
 */
package cn.jiguang.analytics.android.report;

public abstract class QueueTask implements Runnable {
    public abstract int getCode();

    public abstract boolean matches(int i);
}
