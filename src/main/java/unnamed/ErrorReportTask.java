/*
 * Runnable that reports uncaught-exception data under the event name err_uncaught_exception,
 * through the reporter reached from the given DnsLogger.
 */
package unnamed;

import java.util.Map;

public class ErrorReportTask implements Runnable {
   /**
    * 数据上报类
    */
   public final DnsLogger reporter;

   /**
    * 奔溃日志信息
    */
   public final Map data;

   public ErrorReportTask(DnsLogger reporter, Map data) {
      this.reporter = reporter;
      this.data = data;
   }

   @Override
   public void run() {
      // An Exception during reporting is printed and not rethrown to the executor.
      try {
         DnsLogger.getReporter(this.reporter).report("err_uncaught_exception", this.data);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
