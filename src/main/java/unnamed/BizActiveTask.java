/*
 * Runnable that sends one "biz_active" event with no parameters through the tracker obtained from
 * DnsLogger, printing any exception instead of letting it escape.
 */
package unnamed;

import java.util.Map;

public class BizActiveTask implements Runnable {
    public final  DnsLogger tracker;

    public BizActiveTask(DnsLogger tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        try {
            DnsLogger.getTracker(tracker).track("biz_active", (Map) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
