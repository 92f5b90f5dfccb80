/*
 * Crash limit callback that marks the check as done, then enables runtime HTTPDNS only when
 * increaseCounter exceeds crashNum. Equal values, such as 2 and 2, log an error and disable it.
 */
package unnamed;

public final class CrashLimitListener implements CrashLimitCallback {
  @Override
  public void onCrashLimit(int increaseCounter, int crashNum) {
    CrashGuard.setChecked(true);
    if (increaseCounter > crashNum) {
      HttpDnsConfig.setRuntimeEnabled(true);
    } else {
      HttpDnsLogger.logError("crash limit exceeds, httpdns disabled");
      HttpDnsConfig.setRuntimeEnabled(false);
    }
  }
}
