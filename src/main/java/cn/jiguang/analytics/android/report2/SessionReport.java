/*
 * Records one named session with its start and end times, its place in a sequence, an optional
 * following session and two TrafficSnapshot readings. When the report is built, the readings
 * become a nested network object: memory figures, and byte counters given as end minus start.
 * Every key comes from the static strings table. Callers should set the start time before the end
 * time, because setEndTime computes duration from the current start.
 */
package cn.jiguang.analytics.android.report2;

import org.json.JSONObject;

import cn.jiguang.analytics.android.util.CommonUtils;
import cn.jiguang.analytics.android.util.JsonUtils;
import org.json.JSONException;

public final class SessionReport implements Reportable {
    public long duration;
    public long startTime;
    public long endTime;
    /**
     * A following session; toReport includes only its name.
     */
    public SessionReport next;

    public int index;

    public String name;
    /**
     * The two readings are taken separately, and each may be null.
     */
    public TrafficSnapshot startStats;
    public TrafficSnapshot endStats;

    /**
     * Builds the nested network object; any value that needs a missing snapshot is reported as 0.
     */
    private JSONObject buildNetworkReport() {
        JSONObject r = new JSONObject();

        try {
            // Total memory is taken from the end reading only, and available memory from both
            // readings.
            r.put(strings[8], null == endStats ? 0 : endStats.getTotalMem());
            r.put(strings[0], null == startStats ? 0 : startStats.getAvailMem());
            r.put(strings[6], null == endStats ? 0 : endStats.getAvailMem());

            long v = 0L;
            if (null != endStats && null != startStats) {
                // Counters are end minus start; e.g. start 1000 and end 1500 give 500, while an
                // end of -1 (unsupported) gives a negative difference, which is clamped to 0.
                v = endStats.startTotalRx - startStats.startTotalRx;
                if (v < 0) {
                    v = 0L;
                }
            }
            r.put(strings[7], v);
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.startTotalTx - startStats.startTotalTx;
            }
            r.put(strings[4], Math.max(v, 0L));

            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.startMobileRx - startStats.startMobileRx;
            }
            r.put(strings[1], Math.max(v, 0L));
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.startMobileTx - startStats.startMobileTx;
            }
            r.put(strings[5], Math.max(v, 0L));
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.getUidRxBytes() - startStats.getUidRxBytes();
            }
            r.put(strings[3], Math.max(v, 0L));
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.getUidTxBytes() - startStats.getUidTxBytes();
            }
            r.put(strings[2], Math.max(v, 0L));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return r;
    }

    @Override
    public JSONObject toReport() {
        JSONObject r = new JSONObject();

        try {
            r.put(strings[21], name);
            // Seconds as a float from the millisecond difference, e.g. 1000 and 3456 give 2.456
            // before roundTo with 2; it does not read the duration field.
            r.put(strings[18], CommonUtils.roundTo((endTime - startTime) / 1_000f, 2));
            // Integer division truncates, so 3456 ms becomes 3.
            r.put(strings[20], endTime / 1000L);
            r.put(strings[19], startTime / 1000L);
            r.put(strings[22], index);
            if (null != next) {
                r.put(strings[23], next.name);
            }
            JSONObject nr = buildNetworkReport();
            // The network object is left out when JsonUtils judges it empty.
            if (!JsonUtils.isEmptyValue(nr)) {
                r.put(strings[17], nr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return r;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartStats(TrafficSnapshot startStats) {
        this.startStats = startStats;
    }

    public void setNext(SessionReport next) {
        this.next = next;
        // only one level of chaining is kept
        if (next != null) {
            // This changes the passed object too, so any link it already had to another session is
            // lost.
            next.next = null;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        // Uses whatever startTime holds now; if setStartTime comes later, duration is stale, but
        // toReport still uses the fresh difference.
        duration = endTime - startTime;
    }

    public void setEndStats(TrafficSnapshot endStats) {
        this.endStats = endStats;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return strings[9] + name + '\'' +
                strings[10] + duration +
                strings[13] + startTime +
                strings[11] + endTime +
                strings[16] + next +
                strings[14] + index +
                strings[15] + startStats +
                strings[12] + endStats +
                '}';
    }

    /**
     * Indexes 0 to 8 are network keys, 9 to 16 are toString labels, and 17 to 23 are report keys.
     */
    public static final String[] strings;

    static {
        // Decoded once at class load in the same way as the other report classes, each with its
        // own key.
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;
            // each character is XORed with a repeating five-value key
            while (pos < chars.length) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 57;
                        break;
                    case 1:
                        mask = 16;
                        break;
                    case 2:
                        mask = 8;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    default:
                        mask = 102;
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
