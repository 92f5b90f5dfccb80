/*
 * Marks the crash check as done, then enables HttpDNS at runtime only while the crash count is
 * below the limit; otherwise it logs and disables it.
 */
package unnamed;

public final class HttpDnsCrashGuard implements CrashLimitCallback {
    @Override
    public void onCrashLimitChanged(int limit, int crashCount) {
        HttpDnsCrashState.setChecked(true);
        // Equal values disable it: a limit of 3 with 3 crashes fails the test.
        if (limit > crashCount) {
            HttpDnsConfig.setRuntimeEnabled(true);
        } else {
            HttpDnsLogger.logError("crash limit exceeds, httpdns disabled");
            HttpDnsConfig.setRuntimeEnabled(false);
        }

    }
}
