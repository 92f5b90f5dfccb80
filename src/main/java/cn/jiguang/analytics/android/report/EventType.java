/*
 * Four distinct int codes, 0 to 3: start and save a session, start and end an event.
 */
package cn.jiguang.analytics.android.report;

/** What an AnalyticsTask does. */
public final class EventType {
    public static final int START_SESSION = 0;
    public static final int SAVE_SESSION = 1;
    public static final int EVENT_START = 2;
    public static final int EVENT_END = 3;

    private EventType() {
    }
}
