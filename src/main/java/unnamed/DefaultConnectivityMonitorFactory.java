/*
 * Picks the connectivity monitor for a context from whether ACCESS_NETWORK_STATE has been granted.
 * With the permission it builds a network-backed monitor bound to the listener. Without it, it
 * returns an EmptyLifecycleObserver, which gets no listener.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;

public class DefaultConnectivityMonitorFactory implements ConnectivityMonitorFactory {
    public static final String NETWORK_STATE_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";
    public static final String TAG = "ConnectivityMonitor";

    @Override
    @NonNull
    public ConnectivityMonitor createMonitor(
            @NonNull Context context,
            @NonNull final ConnectivityMonitor.ConnectivityListener listener) {
        boolean hasPermission =
                ContextCompat.checkSelfPermission(context, NETWORK_STATE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
        // The outcome is logged only when debug logging is enabled for the tag.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, hasPermission
                    ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
                    : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }

        // Without the permission, the listener is never passed on, so it receives no connectivity
        // callbacks.
        return hasPermission
                ? new NetworkConnectivityMonitor(context, listener)
                : new EmptyLifecycleObserver();
    }
}
