/*
 * Runs one analytics action for AnalyticsManager off the caller's thread, chosen by an EventType
 * code: start a session, save it, start an event, or end one. Starting a session replaces it after
 * a timeout since the last pause and queues reports. Starting an event creates a SessionReport
 * with a traffic snapshot and makes it current. Ending an event checks it against the current
 * event, records an end snapshot, adds it to the session, saves, and may upload right away. All
 * manager state is reached through AnalyticsManager's static accessors.
 */
package cn.jiguang.analytics.android.report;

import android.content.Context;

import cn.jiguang.analytics.android.Config;
import cn.jiguang.analytics.android.log.Logger3;
import cn.jiguang.analytics.android.report2.SessionReport;
import cn.jiguang.analytics.android.report2.TrafficSnapshot;
import cn.jiguang.analytics.android.storage.Storage;
import cn.jiguang.analytics.android.util.RateLimiter;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.SdkType;

/**
 * 封装统计任务
 */
public final class AnalyticsTask implements Runnable {

    /**
     * Index 0 is the storage key read by startSession; the other indices are log texts.
     */
    public static final String[] strings;

    public int action;
    public Context context;
    public String eventName;
    /**
     * Set in the constructor, so the rate check at event end uses the time of the caller's
     * request, not the time the task ran.
     */
    public long startTime;
    public final AnalyticsManager manager;

    static {

        // 解密字符串常量
        String[] encoded = {"", "", "", "", "", "", ""};
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 24;
                        break;
                    case 1:
                        key = 7;
                        break;
                    case 2:
                        key = 120;
                        break;
                    case 3:
                        key = 127;
                        break;
                    default:
                        key = 97;
                        break;
                }
                chars[pos] = (char) (key ^ chars[pos]);
            }
            strings[index] = new String(chars).intern();
        }
    }

    public AnalyticsTask(AnalyticsManager manager, int action, Context context, String eventName) {
        this.manager = manager;
        startTime= System.currentTimeMillis();
        this.action = action;
        this.context = context;
        this.eventName = eventName;
        // A null context falls back to the manager's application context. If both are null, run
        // logs an error and does nothing.
        if (this.context == null && AnalyticsManager.getAppContext(manager) != null) {
            this.context = AnalyticsManager.getAppContext(manager).getApplicationContext();
        }
    }

    /**
     * 保存当前session
     */
    private void persistAndFlush() {

        // Nothing is saved until a session exists.
        if (AnalyticsManager.getSession(manager) == null) {
            return;
        }

        // The pause time is written first, so the next startSession can measure the gap from it.
        AnalyticsManager.updateLastPause(manager);
        AnalyticsManager.savePending(manager);
    }

    /**
     * 向统计模块开启一个新session
     */
    private void startSession(Context context) {

        // session为空或距上次超过间隔时重新生成
        long lastPause = Storage.getInstance(context).getLong(strings[0], 0L);
        // A new session starts when a stored pause time exists and at least Config.sessionTimeout
        // has passed, or when no session exists. Example: with a 30000 timeout, a pause 40000 ms
        // ago starts a new session and one 10000 ms ago keeps the old one. A stored value of 0
        // means only a missing session starts one.
        if ((lastPause != 0 && System.currentTimeMillis() - lastPause >= Config.sessionTimeout)
                || AnalyticsManager.getSession(manager) == null) {
            AnalyticsManager.initialize(manager, context);
        }
        // Written on every start, so it also feeds the id of the next session that init builds.
        AnalyticsManager.updateLastTime(manager);

        /**
         * 调度上报数据
         */
        AnalyticsScheduler.getInstance().scheduleReport();
        // Also schedules policy 4369 on ReportScheduler, the same code that event end checks
        // before uploading directly.
        ReportScheduler.scheduleReport(4369, false);
    }

    @Override
    public final void run() {

        /*
        数据非法
         */
        if (context == null) {
            Logger3.error(strings[4], strings[1]);
            return;
        }

        /*
        开始session
         */
        if (action == EventType.START_SESSION) {
            startSession(context);

            /*
            保存session
             */
        } else if (action == EventType.SAVE_SESSION) {
            persistAndFlush();

            /*
            统计事件start
             */
        } else if (action == EventType.EVENT_START) {

            // 事件开始
            String str = eventName;

            // While paused, starting an event does not start or refresh a session, though
            // createEvent still creates one if none exists.
            if (!AnalyticsManager.isPaused(manager)) {
                this.startSession(context);
            }
            if (AnalyticsManager.getCurrentEvent(manager) != null) {
                String name = AnalyticsManager.getCurrentEvent(manager).getName();
                str.equals(name);
            }

            SessionReport event = AnalyticsManager.createEvent(manager, str);
            TrafficSnapshot snapshot = new TrafficSnapshot();
            snapshot.takeSnapshot(context);
            if (event != null) {
                event.setStartStats(snapshot);
                // Replaces any earlier unfinished event, which can then no longer be ended.
                AnalyticsManager.setCurrentEvent(manager, event);
                Logger3.info(strings[4], strings[6] + AnalyticsManager.getCurrentEvent(manager).toReport().toString());
            }

            /*
            统计事件end
             */
        } else if (action == EventType.EVENT_END) {
            String eventName = this.eventName;
            long startTime = this.startTime;
            // Saving happens before the checks below, so even an end that gets ignored still saves
            // the session and the pause time.
            if (!AnalyticsManager.isPaused(manager)) {
                // 事件结束，保存Session
                this.persistAndFlush();
            }

            // The end is accepted only if an event is current, has the same name, and was created
            // at the current page count; otherwise it is logged and dropped.
            if (AnalyticsManager.getCurrentEvent(manager) == null) {
                Logger3.warn(strings[4], strings[3] + eventName);
                return;

            } else if (!AnalyticsManager.getCurrentEvent(manager).getName().equals(eventName)) {
                Logger3.warn(strings[4], strings[3] + eventName);
                return;

            } else if (AnalyticsManager.getCurrentEvent(manager).getIndex() != AnalyticsManager.getSession(manager).getPageCount()) {
                Logger3.warn(strings[4], strings[5] );
                return;

            } else {
                AnalyticsManager.getCurrentEvent(manager).setEndTime(System.currentTimeMillis());
                TrafficSnapshot snapshot2 = new TrafficSnapshot();
                snapshot2.takeSnapshot(context);
                AnalyticsManager.getCurrentEvent(manager).setEndStats(snapshot2);
                Logger3.info(strings[4], strings[2] + AnalyticsManager.getCurrentEvent(manager).toReport().toString());

                // Adding the event and saving again puts it into the cached session that collect
                // reads.
                AnalyticsManager.getSession(manager).addPage(AnalyticsManager.getCurrentEvent(manager));
                AnalyticsManager.savePending(manager);

                // 已有上报任务时不立即上报
                QueueTask policy = ReportScheduler.getPolicy(4369);
                // If ReportScheduler holds policy 4369 with a positive code, the direct upload is
                // skipped and the page waits in the cached session.
                if (policy != null && policy.getCode() > 0) {
                    return;
                }

                //流控
                if (RateLimiter.isRateLimitedSecondary(context, startTime)) {
                   return;
                }

                // Uploads only this manager's collect result, bypassing AnalyticsScheduler and its
                // other builders.
                JCoreInterface.reportHttpData(context, manager.collect(), SdkType.JANALYTICS.name());

            }

        }
    }

}
