/*
 * Collects data from each registered ReportDataBuilder and uploads it through JCoreInterface on a
 * dedicated HandlerThread. Message 1 reports at once. Message 2 is sent two seconds after a pause;
 * it sets reportPending again and then reports. scheduleReport sends message 1 only while
 * reportPending is true and clears it, so after such a report another one waits for a delayed
 * report first. init must supply a context; until then report logs and returns.
 */
package cn.jiguang.analytics.android.report;

import android.content.Context;
import android.os.HandlerThread;

import cn.jiguang.analytics.android.log.Logger3;
import cn.jiguang.analytics.android.util.JsonUtils;
import cn.jiguang.analytics.android.util.RateLimiter;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.SdkType;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnalyticsScheduler extends ReportDataBuilder {

    public static final String[] strings;

    /**
     * Starts true so the first scheduleReport triggers a report; SchedulerHandler2 sets it again
     * on message 2.
     */
    public AtomicBoolean reportPending;
    public Context appContext;
    /**
     * Bound to the HandlerThread's looper, so reports run on that thread rather than on the
     * caller's.
     */
    public SchedulerHandler2 handler;
    public AtomicBoolean initialized;
    public static AnalyticsScheduler instance;
    /**
     * Keyed by builder class name, so it holds at most one builder per class.
     */
    public HashMap<String, ReportDataBuilder> tasks;

    static {

        // 解密字符串常量
        String[] encoded = {"", "", ""};
        strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 58;
                        break;
                    case 1:
                        key = 32;
                        break;
                    case 2:
                        key = 95;
                        break;
                    case 3:
                        key = 26;
                        break;
                    default:
                        key = 36;
                        break;
                }
                chars[pos] = (char) (key ^ chars[pos]);
            }
            strings[index] = new String(chars).intern();
        }
    }

    public AnalyticsScheduler() {

        reportPending = new AtomicBoolean(true);
        tasks = new HashMap<>();
        initialized = new AtomicBoolean(false);
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that is not alive.
        HandlerThread handlerThread = new HandlerThread(strings[0]);
        handlerThread.start();
        handler = new SchedulerHandler2(this, handlerThread.getLooper());
    }

    /**
     * 收集指定Task(策略)的数据
     */
    public static void collect(ReportDataBuilder builder, JSONArray csvList) {

        if (builder == null) {
            return;
        }

        try {
            // Exceptions from a builder are swallowed below, so one failing source does not stop
            // the others. A JSONArray result is added element by element; any other non-empty
            // value is added as one entry.
            Object collect = builder.collect();
            if (!JsonUtils.isEmptyValue(collect)) {
                if (collect instanceof JSONArray) {
                    JSONArray csvArray = (JSONArray) collect;
                    int i = 0;
                    while (true) {
                        if (i < csvArray.length()) {
                            // An element that is not a JSONObject throws here. The exception is
                            // caught, and the rest of this array is skipped.
                            JSONObject record = (JSONObject) csvArray.get(i);
                            if (!JsonUtils.isEmptyValue(record)) {
                                csvList.put(record);
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                } else {
                    csvList.put(collect);
                }
            }
        } catch (Exception unused) {
        }
    }
    /**
     * 有待上报标记时发送一次上报消息
     */
    public final void scheduleReport() {
        if (reportPending.get()) {
            // Clearing the flag before sending makes later calls do nothing until message 2 sets
            // it again.
            reportPending.set(false);
            handler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * 立即发送上报消息
     */
    public final void sendReport() {

        handler.obtainMessage(1).sendToTarget();

    }

    /**
     * 取消延时上报任务
     */
    public final void cancelDelayedReport() {
        // Only the delayed message 2 is removed; a message 1 already queued still runs.
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
    }

    /**
     * The scheduler is itself a ReportDataBuilder but adds no data of its own.
     */
    @Override // cn.jiguang.analytics.android.report.ReportDataBuilder
    public final Object collect() {
        return null;
    }

    /**
     * 收集所有任务的数据并上报
     */
    public static void report(AnalyticsScheduler scheduler) {
        Context context = scheduler.appContext;
        if (context == null) {

            Logger3.warn(strings[1], strings[2]);
            return;
        }
        // Rate limiting uses the current time. When limited, nothing is collected, so finished
        // sessions stay stored for a later report.
        if (RateLimiter.isRateLimitedSecondary(context, System.currentTimeMillis())) {
            return;
        }
        JSONArray csvArray = new JSONArray();
        // Sources are visited in HashMap iteration order, which is unspecified.
        for (ReportDataBuilder builder : scheduler.tasks.values()) {
            collect(builder, csvArray);
        }
        // Sends the array even when no builder added anything.
        JCoreInterface.reportHttpData(scheduler.appContext, csvArray, SdkType.JANALYTICS.name());
    }

    /**
     * 注册数据任务, 同一类只注册一次
     */
    public final void register(ReportDataBuilder builder) {

        // 任务过滤
        if (builder == null) {
            return;
        }

        // A second builder of the same class is ignored and does not replace the first.
        if (tasks.get(builder.getClass().getName()) != null) {
            return;
        }

        tasks.put(builder.getClass().getName(), builder);
    }

    /**
     * 初始化上下文
     */
    public final void init(Context context) {

        if (context == null) {
            return;
        }

        // Only the first non-null context is kept.
        if (initialized.get()) {
            return;
        }

        this.appContext = context.getApplicationContext();
        initialized.set(true);
    }

    /**
     * 单例入口
     */
    public static AnalyticsScheduler getInstance() {
        if (instance == null) {
            instance = new AnalyticsScheduler();
        }
        return instance;
    }

    /**
     * 发送延时上报消息
     */
    public final void scheduleDelayedReport() {

        // At most one delayed report is queued, so a pause while one is waiting keeps the earlier
        // deadline.
        if (handler.hasMessages(2)) return;
        // Waits 2000 ms; a resume within that time removes it through cancelDelayedReport.
        handler.sendEmptyMessageDelayed(2, 2000L);
    }

    public static AtomicBoolean getReportPending(AnalyticsScheduler analyticsScheduler) {
        return analyticsScheduler.reportPending;
    }

}
