/*
 * Runnable that sends one event name, its parameter and the tracker's parameters to the shared
 * TrackReporter, for execution on another thread or queue.
 */
package unnamed;

public class ReportTask implements Runnable {
    public final MonitorEventRecorder tracker;
    public final String eventName;
    public final String eventParam;
    public ReportTask(MonitorEventRecorder tracker, String eventName, String eventParam) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.eventParam = eventParam;
    }
    @Override
    public void run() {
        try {
            TrackReporter.instance.report(this.eventName, this.eventParam, MonitorEventRecorder.getParams(tracker));
        } catch (Throwable e) {
            AnalyticsLog.logWarnWithThrowable("APTrack", (String) null, e);
        }
    }
}
