/*
 * Holds one point-in-time reading of device-wide and per-app traffic counters, plus system and
 * process memory figures. A SessionReport takes one snapshot at the start and one at the end and
 * reports their differences. takeSnapshot always reads the device-wide counters. The per-app and
 * memory fields are filled only when a context is given, and the memory fields also need the
 * activity manager; otherwise they keep their defaults.
 */
package cn.jiguang.analytics.android.report2;

import android.app.ActivityManager;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;

import java.io.Serializable;

import cn.jiguang.analytics.android.core.log.Logger;

public final class TrafficSnapshot implements Serializable {
    /**
     * Device-wide byte counters since boot; TrafficStats gives -1 where the platform does not
     * support them.
     */
    public long startTotalRx;
    public long startTotalTx;
    public long startMobileRx;
    public long startMobileTx;

    /**
     * Per-app counters for the app's uid; they stay 0 when no context is passed.
     */
    public long uidTxBytes;
    public long uidRxBytes;

    public long availMem;
    public long totalMem;
    public long threshold;
    public boolean lowMemory;
    /**
     * Total private dirty memory of this process, which Debug.MemoryInfo gives in kilobytes.
     */
    public long privateDirty;

    /**
     * Passes the platform value through, -1 included.
     */
    public static long totalRxBytes() {
        long bytes = TrafficStats.getTotalRxBytes();
        return -1L == bytes ? -1L : bytes;
    }

    public static long totalTxBytes() {
        long bytes = TrafficStats.getTotalTxBytes();
        return -1L == bytes ? -1L : bytes;
    }

    public static long mobileRxBytes() {
        long bytes = TrafficStats.getMobileRxBytes();
        return -1L == bytes ? -1L : bytes;
    }

    public static long mobileTxBytes() {
        long bytes = TrafficStats.getMobileTxBytes();
        return -1L == bytes ? -1L : bytes;
    }

    /**
     * Can be called more than once on the same object; each call overwrites the counters it
     * reaches.
     */
    public void takeSnapshot(Context context) {
        startTotalRx = totalRxBytes();
        startTotalTx = totalTxBytes();
        startMobileRx = mobileRxBytes();
        startMobileTx = mobileTxBytes();

        if (context == null) {
            // Without a context only the four device-wide counters are set.
            Logger.log(strings[2], strings[1]);
        } else {
            int uid = context.getApplicationInfo().uid;
            long v = TrafficStats.getUidTxBytes(uid);
            uidTxBytes = -1L == v ? -1L : v;
            v = TrafficStats.getUidRxBytes(uid);
            uidRxBytes = -1L == v ? -1L : v;

            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(strings[0]);
            // The service's name is among the hidden strings; without the service there are no
            // memory figures.
            if (mActivityManager == null) {
                return;
            }
            mActivityManager.getProcessMemoryInfo(new int[]{0});
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(memoryInfo);

            availMem = memoryInfo.availMem;
            // MemoryInfo.totalMem exists only from API 16, so older devices report -1.
            totalMem = -1L;
            if (Build.VERSION.SDK_INT >= 16) {
                totalMem = memoryInfo.totalMem;
            }
            threshold = memoryInfo.threshold;
            lowMemory = memoryInfo.lowMemory;

            int pid = android.os.Process.myPid();
            // Asks for this process's own pid and reads the first, and only, entry of the result.
            privateDirty = mActivityManager.getProcessMemoryInfo(new int[]{pid})[0].getTotalPrivateDirty();
        }
    }

    public long getAvailMem() {
        return availMem;
    }

    public long getTotalMem() {
        return totalMem;
    }

    public long getUidTxBytes() {
        return uidTxBytes;
    }

    public long getUidRxBytes() {
        return uidRxBytes;
    }

    @Override
    public String toString() {
        return strings[7] + privateDirty +
                strings[13] + availMem +
                strings[12] + lowMemory +
                strings[10] + totalMem +
                strings[4] + threshold +
                strings[3] + startTotalRx +
                strings[11] + startTotalTx +
                strings[5] + startMobileRx +
                strings[8] + startMobileTx +
                strings[6] + uidTxBytes +
                strings[9] + uidRxBytes +
                '}';
    }

    /**
     * Index 0 is the system service name, 1 and 2 are the log text and tag, and 3 to 13 are
     * toString labels.
     */
    public static final String[] strings;

    static {
        // Decoded once at class load with this class's own five-value key.
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;
            // each character is XORed with a repeating five-value key
            while (pos < chars.length) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 11;
                        break;
                    case 1:
                        mask = 5;
                        break;
                    case 2:
                        mask = 52;
                        break;
                    case 3:
                        mask = 89;
                        break;
                    default:
                        mask = 5;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
                pos++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
