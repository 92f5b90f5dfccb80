/*
 * Reports network connectivity through the system ConnectivityManager and keeps a shared two-slot
 * state array. isNetworkAvailable and getNetworkType query the active network on each call, using
 * the context from ContextHolder. After registerReceiver, each connectivity broadcast gives the
 * one shared NetworkStateUpdater the broadcast's context and hands it to TaskExecutor. The updater
 * then rewrites networkState, with slot 0 holding a type label and slot 1 the mobile subtype name.
 * getNetworkState and getNetworkStateFor return that same array, so readers see its latest
 * contents rather than a snapshot.
 */
package unnamed;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils2 {
    /**
     * A single receiver instance, so unregisterReceiver removes the same object that
     * registerReceiver added.
     */
    public static NetworkChangeReceiver receiver = new NetworkChangeReceiver();
    /**
     * One updater is reused for every broadcast, and setContext overwrites its context each time.
     */
    public static NetworkStateUpdater updater = new NetworkStateUpdater();
    /**
     * Slot 0 holds the type label and slot 1 the mobile subtype name; both read Unknown until the
     * first broadcast is handled.
     */
    public static String[] networkState = {"Unknown", "Unknown"};

    public static boolean isNetworkAvailable() {
        Context c = ContextHolder.getContext();
        // The answer defaults to true when there is no context, no connectivity service, or an
        // exception.
        if (c == null) {
            return true;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return true;
            }
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // Only a missing active network gives false; otherwise the answer is whether that
            // network is connected.
            return info == null ? false : info.isConnected();
        } catch (Exception e) {
            return true;
        }
    }

    public static String getNetworkType() {
        Context c = ContextHolder.getContext();
        if (c == null) {
            return "Unknown";
        } else {
            try {
                PackageManager pm = c.getPackageManager();
                int result = pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, c.getPackageName());
                // Without the ACCESS_NETWORK_STATE permission the lookup is skipped and Unknown is
                // returned.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return "Unknown";
                }

                ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info == null) {
                    return "Unknown";
                }
                // Disconnected networks, types other than Wi-Fi and mobile, and any Throwable from
                // the lookup all end in Unknown.
                if (info.isConnected()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        return "wifi";
                    }
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile networks are reported by generation, so NETWORK_TYPE_LTE gives
                        // 4G.
                        return toGeneration(info.getSubtype());
                    }
                }
            } catch (Throwable th) {

            }
        }

        return "Unknown";
    }


    /**
     * Maps a TelephonyManager network type to 2G, 3G or 4G; any type not listed here gives
     * Unknown.
     */
    public static String toGeneration(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "Unknown";
        }
    }

    private static class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The work runs on TaskExecutor rather than inside onReceive, which runs on the main
            // thread.
            TaskExecutor.getInstance()
                .execute(
                    NetworkUtils2.getNetworkStateUpdater()
                        .setContext(context)
                );
        }

        private NetworkChangeReceiver() {
        }
    }

    private static class NetworkStateUpdater implements Runnable {
        public Context context;

        public NetworkStateUpdater setContext(Context context) {
            this.context = context;
            return this;
        }

        @Override
        public void run() {
            Context c = context;
            // Without a context the previous state is kept.
            if (c == null) {
                return;
            }
            try {
                PackageManager pm = c.getPackageManager();
                int result = pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName());
                // A missing permission resets only slot 0; slot 1 keeps its old value.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    getNetworkState()[0] = "Unknown";
                    return;
                }

                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(connectivityManager == null){
                    getNetworkState()[0] = "Unknown";
                    return;
                }

                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // Both slots are reset before the checks, so a disconnected or other network
                // leaves Unknown in both.
                getNetworkState()[0] = "Unknown";
                getNetworkState()[1] = "Unknown";
                if (info != null && info.isConnected()) {
                    if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                        getNetworkState()[0] = "Wi-Fi";
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile gets the generic label, and the specific subtype name, such as
                        // LTE, goes in slot 1.
                        getNetworkState()[0] = "2G/3G";
                        getNetworkState()[1] = info.getSubtypeName();
                    }
                }

            } catch (Exception e) {

            }
        }

        private NetworkStateUpdater() {
        }
    }

    public static NetworkStateUpdater getNetworkStateUpdater() {
        return updater;
    }

    public static String[] getNetworkState() {
        return networkState;
    }

    public static void registerReceiver(Context context) {
        // A null context is ignored.
        if (context == null) {
            return;
        }

        // Listens for the system connectivity-change broadcast.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context) {
        if (context == null) {
            return;
        }

        // Context throws IllegalArgumentException when unregistering a receiver that isn't
        // registered, so calls must pair with registerReceiver.
        if (receiver == null) {
            return;
        }

        context.unregisterReceiver(receiver);
    }


    /**
     * Ignores the context and returns the shared array, as getNetworkState does.
     */
    public static String[] getNetworkStateFor(Context context) {
        return networkState;
    }
}
