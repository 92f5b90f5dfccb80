/*
 * Runs the wrapped HttpDnsRequest only while HttpDnsStatus.stopped is false. Any Exception it
 * throws is logged through HttpDnsLogger rather than passed to the running thread.
 */
package unnamed;

public class GuardedRunnable implements Runnable {
    public GuardedRunnable(HttpDnsRequest target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            if (!HttpDnsStatus.stopped) {
                this.target.execute();
            }
        } catch (Exception e) {
            HttpDnsLogger.logException(e);
        }

    }
    public final HttpDnsRequest target;
}
