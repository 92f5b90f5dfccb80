/*
 * A Runnable that sends params under the event name "perf_srv" through the reporter from
 * DnsLogger.getReporter. Any exception is caught and only its stack trace is printed, so a failed
 * report does not reach the thread running the task.
 */
package unnamed;

import java.util.Map;

public class PerfReportTask implements Runnable {

    public final DnsLogger reporter;
    public final Map params;

    public PerfReportTask(DnsLogger reporter, Map params) {
        this.reporter = reporter;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            DnsLogger.getReporter(reporter).report("perf_srv", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
