/*
 * Entry point for recording analytics events and source of the cached events for reports.
 * recordEvent stamps the event and hands it to an EventCacheTask on the ThreadManager pool, and
 * that task decides whether to cache or send. collect, the ReportDataBuilder hook, reads the cache
 * file named by strings, converts it with buildReport and deletes the file. The application
 * context in context is shared with EventCacheTask through getContext.
 */
package cn.jiguang.analytics.android.report;

import android.content.Context;

import java.util.List;

import cn.jiguang.analytics.android.api.CalculateEvent;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.storage.Storage;
import cn.jiguang.analytics.android.util.ThreadManager;
import cn.jiguang.analytics.android.report2.EventReport;
import cn.jiguang.api.JCoreInterface;

import org.json.JSONArray;

/**
 * 事件缓存和记录器
 */
public final class EventRecorder extends ReportDataBuilder {
    /**
     * Cache file key, decoded at class load by XOR with the key 77, 111, 43, 82, 126, repeating by
     * position.
     */
    public static final String strings;
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        while (length > i) {
            int keychar;
            switch (i % 5) {
                case 0:
                    keychar = 77;
                    break;

                case 1:
                    keychar = 111;
                    break;

                case 2:
                    keychar = 43;
                    break;

                case 3:
                    keychar = 82;
                    break;

                default:
                    keychar = 126;
                    break;
            }
            chars[i] = (char)(chars[i] ^ keychar);
            i++;
        }
        strings = new String(chars).intern();
    }

    /**
     * Holds the application context taken from the caller; it is replaced on each init or
     * recordEvent call.
     */
    public Context context;

    public final void init(Context context) {
        this.context = context.getApplicationContext();
        // The context is set before registering with AnalyticsScheduler, so the recorder already
        // has one once registered.
        AnalyticsScheduler.getInstance().register(this);
    }

    public final void recordEvent(final Context context, final Event event) {
        if (context == null) {
            return;
        }
        this.context = context.getApplicationContext();
        EventReport report = new EventReport();

        // A CalculateEvent report is marked with markSent(1) before it is queued; other events
        // keep the default state of a new EventReport.
        if (event instanceof CalculateEvent) {
            report.markSent(1);
        }

        event.setItime(JCoreInterface.getReportTime());
        report.setEvent(event);

        // Wall-clock time at recording; the pool may run the task later, and the task uses this
        // value for its rate check.
        long time = System.currentTimeMillis();
        ThreadManager.getInstance().execute(new EventCacheTask(this, report, time));
    }

    @Override
    public final Object collect() {
        // Reads, converts and then deletes, so events read here are not sent again; the result is
        // null when the cache is missing or holds no reportable item.
        Storage.getInstance(context);
        List<EventReport> events = Storage.readList(context, strings);
        JSONArray list = buildReport(events);
        Storage.getInstance(context);
        Storage.deleteFile(context, strings);
        return list;
    }

    public static Context getContext(EventRecorder recorder) {
        return recorder.context;
    }

    public static EventRecorder instance;
    public static EventRecorder getInstance() {
        if (instance == null) {
            instance = new EventRecorder();
        }
        return instance;
    }
}
