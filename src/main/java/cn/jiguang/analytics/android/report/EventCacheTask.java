/*
 * Background job that adds one analytics event to a local cache and then either keeps the cache or
 * flushes all of it. It reads the cached list, appends its event, and checks the interval policy
 * from ReportScheduler and the secondary rate limit. If either applies, the list is written back.
 * Otherwise it becomes JSON through ReportDataBuilder.buildReport, the cache file is deleted, and
 * the data goes out through JCoreInterface.reportHttpData. The recorder supplies the application
 * context it shares with EventRecorder.
 */
package cn.jiguang.analytics.android.report;

import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.analytics.android.storage.Storage;
import cn.jiguang.analytics.android.util.RateLimiter;
import cn.jiguang.analytics.android.report2.EventReport;
import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.SdkType;

import java.util.ArrayList;

import org.json.JSONArray;

public final class EventCacheTask implements Runnable {
    /**
     * Decoded at class load by XOR with a key that cycles through 121, 3, 13, 36, 88 by position
     * modulo five.
     */
    public static final String[] strings;
    static {
        String[] encodedStrings = {"", "", ""};
        String[] decodedStrings = new String[encodedStrings.length];
        for (int offset = 0; offset < encodedStrings.length; offset++) {
            char[] chars = encodedStrings[offset].toCharArray();
            int charCount = chars.length;
            int charIndex = 0;
            while (charCount > charIndex) {
                int keyChar;
                switch (charIndex % 5) {
                    case 0:
                        keyChar = 121;
                        break;

                    case 1:
                        keyChar = 3;
                        break;

                    case 2:
                        keyChar = 13;
                        break;

                    case 3:
                        keyChar = 36;
                        break;

                    default:
                        keyChar = 88;
                        break;
                }
                chars[charIndex] = (char)(chars[charIndex] ^ keyChar);
                ++charIndex;
            }
            decodedStrings[offset] = (new String(chars)).intern();
        }
        strings = decodedStrings;
    }
    public final EventReport event;
    /**
     * Taken on the caller's thread by EventRecorder.recordEvent, so the rate check uses the time
     * the event happened, not the time this task runs.
     */
    public final long time;
    public final EventRecorder recorder;

    public EventCacheTask(EventRecorder recorder, EventReport report, long time) {
        this.recorder = recorder;
        this.event = report;
        this.time = time;
    }

    @Override
    public final void run() {
        // Without an event or a context there is nothing to store, so the task ends without
        // touching the cache.
        if (event == null || EventRecorder.getContext(recorder) == null) {
            return;
        }
        Storage.getInstance(EventRecorder.getContext(recorder));
        ArrayList<EventReport> list = Storage.readList(EventRecorder.getContext(recorder), strings[2]);
        // A missing cache starts a fresh list, so the first event after a flush is still saved or
        // sent.
        if (list == null) {
            list = new ArrayList<EventReport>();
        }
        list.add(event);

        // 设置了定时上报间隔或受频率限制时先缓存
        boolean shouldCache = false;
        // A positive interval means events go out on the scheduler's timer through
        // IntervalPolicy.run instead of one by one, so the new event waits in the cache.
        QueueTask policy = ReportScheduler.getPolicy(4369);
        if (policy != null && policy.getCode() > 0) {
            shouldCache = true;
        } else if (RateLimiter.isRateLimitedSecondary(EventRecorder.getContext(recorder), time)) {
            shouldCache = true;
        }

        if (shouldCache) {
            Storage.getInstance(EventRecorder.getContext(recorder));
            // The whole list, including the new event, replaces the cache file; it leaves the file
            // when a later task sends it or EventRecorder.collect drains it.
            Storage.writeList(EventRecorder.getContext(recorder), strings[2], list);
            if (event.getEvent() != null) {
                Logger.debug(strings[1], strings[0] + event.getEvent().toString());
            }
            return;
        }
        // The JSON is built before the file is deleted, so the cached events are already in data
        // when the file goes; buildReport returns null when no item yields a report.
        JSONArray data = ReportDataBuilder.buildReport(list);
        Storage.getInstance(EventRecorder.getContext(recorder));
        Storage.deleteFile(EventRecorder.getContext(recorder), strings[2]);
        JCoreInterface.reportHttpData(EventRecorder.getContext(recorder), data, SdkType.JANALYTICS.name());
    }
}
