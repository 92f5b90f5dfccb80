/*
 * Runnable that sends the given parameters as an "err_sc" report through the reporter's client;
 * any exception is printed, not thrown.
 */
package unnamed;

import java.util.Map;

public class ReportSendTask implements Runnable {
    public final ErrorReporter reporter;
    public final Map params;

    public ReportSendTask(ErrorReporter paramReporter, Map paramMap) {
        this.reporter = paramReporter;
        this.params = paramMap;
    }

    @Override
    public void run() {
        try {
            ErrorReporter.getReportClient(this.reporter).report("err_sc", this.params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
