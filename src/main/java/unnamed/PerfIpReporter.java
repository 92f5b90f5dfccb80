/*
 * Runnable that reports the given parameters as a perf_user_getip event; any exception is printed
 * and swallowed, so nothing escapes run.
 */
package unnamed;

import java.util.Map;

public class PerfIpReporter implements Runnable {
   public final DnsLogger reporter;
   public final Map params;

   public PerfIpReporter(DnsLogger reporter, Map params) {
      this.reporter = reporter;
      this.params = params;
   }

   @Override
   public void run() {
      try {
         DnsLogger.getLogger(this.reporter).report("perf_user_getip", this.params);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
