package cn.jiguang.analytics.android.report2;

import unnamed.CsvRecord;
import unnamed.WrappedException;

import cn.jiguang.analytics.android.util.CommonUtils;
import cn.jiguang.analytics.android.util.JsonUtils;

public final class SessionReport implements Reportable {
    public long duration;
    public long startTime;
    public long endTime;
    public SessionReport next;

    public int index;

    public String name;
    public TrafficSnapshot startStats;
    public TrafficSnapshot endStats;

    private CsvRecord buildNetworkReport() {
        CsvRecord r = new CsvRecord();

        try {
            r.putNumber(strings[8], null == endStats ? 0 : endStats.getTotalMem());
            r.putNumber(strings[0], null == startStats ? 0 : startStats.getAvailMem());
            r.putNumber(strings[6], null == endStats ? 0 : endStats.getAvailMem());

            long v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.startTotalRx - startStats.startTotalRx;
                if (v < 0) {
                    v = 0L;
                }
            }
            r.putNumber(strings[7], v);
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.startTotalTx - startStats.startTotalTx;
            }
            r.putNumber(strings[4], Math.max(v, 0L));

            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.startMobileRx - startStats.startMobileRx;
            }
            r.putNumber(strings[1], Math.max(v, 0L));
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.startMobileTx - startStats.startMobileTx;
            }
            r.putNumber(strings[5], Math.max(v, 0L));
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.getUidRxBytes() - startStats.getUidRxBytes();
            }
            r.putNumber(strings[3], Math.max(v, 0L));
            v = 0L;
            if (null != endStats && null != startStats) {
                v = endStats.getUidTxBytes() - startStats.getUidTxBytes();
            }
            r.putNumber(strings[2], Math.max(v, 0L));
        } catch (WrappedException e) {
            e.printStackTrace();
        }

        return r;
    }

    @Override
    public CsvRecord toReport() {
        CsvRecord r = new CsvRecord();

        try {
            r.put(strings[21], name);
            r.putNumber(strings[18], CommonUtils.roundTo((endTime - startTime) / 1_000f, 2));
            r.putNumber(strings[20], endTime / 1000L);
            r.putNumber(strings[19], startTime / 1000L);
            r.putNumber(strings[22], index);
            if (null != next) {
                r.put(strings[23], next.name);
            }
            CsvRecord nr = buildNetworkReport();
            if (!JsonUtils.isEmptyValue(nr)) {
                r.put(strings[17], nr);
            }
        } catch (WrappedException e) {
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

    public static final String[] strings;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int pos = 0;
            // each character is XORed with a repeating five-value key
            do {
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
            } while (pos < chars.length);
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
