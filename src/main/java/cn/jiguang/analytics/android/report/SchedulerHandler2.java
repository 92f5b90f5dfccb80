/*
 * Runs AnalyticsScheduler reports on the scheduler's HandlerThread for two message codes and
 * ignores every other code.
 */
package cn.jiguang.analytics.android.report;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SchedulerHandler2 extends Handler {

    public final AnalyticsScheduler scheduler;

    public SchedulerHandler2(AnalyticsScheduler analyticsScheduler, Looper looper) {
        super(looper);
        scheduler = analyticsScheduler;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Message 1 comes from scheduleReport or sendReport and reports without touching
                // reportPending.
                AnalyticsScheduler.report(scheduler);
                return;
            case 2: {
                // Message 2 is the delayed report after a pause. Setting reportPending first lets
                // the next scheduleReport send again.
                AnalyticsScheduler.getReportPending(scheduler).set(true);
                AnalyticsScheduler.report(scheduler);
                return;
            }
            default:
                return;
        }
    }
}
