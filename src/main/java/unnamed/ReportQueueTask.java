/*
 * Queued job that sends one report item with its parameters, unless the report queue has been
 * closed by the time it runs, in which case it only logs a warning.
 */
package unnamed;

import java.util.Map;

public final class ReportQueueTask implements Runnable {
    public final ReportManager.ReportItem item;
    public final Map params;

    public ReportQueueTask(ReportManager.ReportItem item, Map params) {
        this.item = item;
        this.params = params;
    }

    @Override
    public void run() {
        // Checked when the task runs, not when it is queued, so tasks still waiting after closing
        // are dropped.
        if (ReportManager.isQueueClosed()) {
            ReportLogger.warn(ReportManager.getTag(), "Unable to execute remain task in queue, return.");
        } else {
            ReportLogger.debug(ReportManager.getTag(), "Get [" + this.item.toString() + "] from report queue.");
            ReportManager.report(this.item, this.params);
        }
    }
}
