/*
 * Handler on the scheduler thread that runs the policy for each message kind and posts the message
 * again, so the report repeats at the current interval until that interval becomes 0.
 */
package cn.jiguang.analytics.android.report;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SchedulerHandler extends Handler {
    public SchedulerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        QueueTask task = ReportScheduler.getPolicy(msg.what);
        if (task == null) {
            return;
        }
        if (task.getCode() > 0) {
            task.run();
            // The interval is read again after run, so a change takes effect on the next post; the
            // largest value, 86400 * 1000 = 86,400,000, still fits in an int.
            sendEmptyMessageDelayed(msg.what, task.getCode() * 1000);
        }
    }
}
