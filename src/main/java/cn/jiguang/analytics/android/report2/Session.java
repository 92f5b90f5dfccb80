/*
 * Holds one analytics session's state and turns it into a JSON report. Callers set the start time
 * and the start traffic snapshot, add page reports as they occur, then set the end snapshot and
 * end time and mark the session finished. toReport then emits the id, start time and pages, and
 * only for a finished session the end time, duration and a traffic-delta object from buildStats.
 * Every JSON key and toString label comes from the strings table, which the static initializer
 * fills before any instance exists. equals and hashCode look only at sessionId.
 */
package cn.jiguang.analytics.android.report2;

import cn.jiguang.analytics.android.util.CommonUtils;
import cn.jiguang.analytics.android.util.JsonUtils;
import cn.jiguang.api.JCoreInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Session implements Reportable {

    /**
     * A 22-entry key and label table indexed by position. toReport, buildStats and toString each
     * rely on fixed indexes, so the order the initializer fills it in decides which key each value
     * gets.
     */
    public static final String[] strings;

    public long startTime;

    public String sessionId = null;

    /**
     * The page most recently passed to addPage; clearPages leaves it set.
     */
    public SessionReport currentPage;

    public List<SessionReport> pages = new ArrayList();

    public long endTime;

    /**
     * buildStats takes totalMem from this snapshot alone and subtracts endStats counters from its
     * counters.
     */
    public TrafficSnapshot startStats;

    public boolean finished = false;

    /**
     * Starts at 1 and rises by one per addPage, so after two pages it is 3; clearPages does not
     * reset it.
     */
    public int pageCount = 1;

    /**
     * Set only by setEndTime, from the startTime held at that moment.
     */
    public long duration;

    public TrafficSnapshot endStats;

    /**
     * Empties the list only; currentPage and pageCount keep their values.
     */
    public final void clearPages() {
        this.pages.clear();
    }

    /**
     * Appends, makes the page current and bumps pageCount; the list accepts the same page more
     * than once.
     */
    public final void addPage(SessionReport sessionReport) {
        this.pages.add(sessionReport);
        this.currentPage = sessionReport;
        this.pageCount += 1;
    }

    /**
     * Call after setStartTime, because duration is fixed here: a start of 2000 and an end of 7500
     * give 5500, and a later setStartTime leaves that value unchanged.
     */
    public final void setEndTime(long l) {
        this.endTime = l;
        this.duration = l - this.startTime;
    }

    public final void setStartStats(TrafficSnapshot trafficSnapshot) {
        this.startStats = trafficSnapshot;
    }

    public final void markFinished() {
        this.finished = true;
    }

    public final void setStartTime(long l) {
        this.startTime = l;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final List<SessionReport> getPages() {
        return this.pages;
    }

    /**
     * Two Sessions are equal when their sessionIds are equal or both are null; times, pages and
     * stats are ignored, which matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (Session.class == cls) {
                Session session = (Session) obj;
                String str = this.sessionId;
                if (str != null) {
                    return str.equals(session.sessionId);
                }
                if (session.sessionId == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the traffic object. Each counter is the startStats value minus the endStats value,
     * raised to 0 when negative, and is 0 when either snapshot is null. For example, start 900 and
     * end 400 give 500, while start 400 and end 900 give 0. Memory is read from startStats only. A
     * JSONException stops filling, and the keys put so far are returned.
     */
    private JSONObject buildStats() {
        long uidTxBytes = 0;
        JSONObject jsonObject = new JSONObject();
        TrafficSnapshot start;
        TrafficSnapshot end;
        try {
            start = this.startStats;
            long value = start == null ? 0 : start.getTotalMem();
            jsonObject.put(strings[21], value);
            start = this.startStats;
            value = (start == null || (end = this.endStats) == null) ? 0 : start.startTotalRx - end.startTotalRx;
            if (value < 0) {
                value = 0;
            }
            jsonObject.put(strings[19], value);
            start = this.startStats;
            value = (start == null || (end = this.endStats) == null) ? 0 : start.startTotalTx - end.startTotalTx;
            if (value < 0) {
                value = 0;
            }
            jsonObject.put(strings[16], value);
            start = this.startStats;
            value = (start == null || (end = this.endStats) == null) ? 0 : start.startMobileRx - end.startMobileRx;
            if (value < 0) {
                value = 0;
            }
            jsonObject.put(strings[15], value);
            start = this.startStats;
            value = (start == null || (end = this.endStats) == null) ? 0 : start.startMobileTx - end.startMobileTx;
            if (value < 0) {
                value = 0;
            }
            jsonObject.put(strings[18], value);
            start = this.startStats;
            value = (start == null || (end = this.endStats) == null) ? 0 : start.getUidRxBytes() - end.getUidRxBytes();
            if (value < 0) {
                value = 0;
            }
            jsonObject.put(strings[20], value);
            // The same rule as the counters above, written with uidTxBytes defaulting to 0 and
            // taking the difference only when it is not negative.
            start = this.startStats;
            if (!(start == null || (end = this.endStats) == null)) {
                value = start.getUidTxBytes() - end.getUidTxBytes();
                if (value >= 0) {
                    uidTxBytes = value;
                }
            }
            jsonObject.put(strings[17], uidTxBytes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final SessionReport getCurrentPage() {
        return this.currentPage;
    }

    /**
     * Stores the end snapshot that buildStats subtracts; the start one comes from setStartStats.
     */
    public final void setStats(TrafficSnapshot trafficSnapshot) {
        this.endStats = trafficSnapshot;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, in line with equals treating two null ids as equal.
        String str = this.sessionId;
        return str != null ? str.hashCode() : 0;
    }

    public final void setSessionId(String str) {
        this.sessionId = str;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Labels come from table entries 0 to 6; the quote after the id and the closing brace are
        // appended literally.
        stringBuilder.append(strings[6]).append(this.sessionId).append('\'');
        stringBuilder.append(strings[1]).append(this.startTime);
        stringBuilder.append(strings[0]).append(this.endTime);
        stringBuilder.append(strings[3]).append(this.duration);
        stringBuilder.append(strings[2]).append(this.pages);
        stringBuilder.append(strings[4]).append(this.endStats);
        stringBuilder.append(strings[5]).append(this.startStats);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public final JSONObject toReport() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(strings[9], this.sessionId);
            // Integer division by 1000 drops the remainder, so 12345 becomes 12.
            jsonObject.put(strings[8], this.startTime / 1000);
            // Passes the partly filled object and table entry 7 to JCoreInterface.fillBaseReport
            // before the pages are added.
            JCoreInterface.fillBaseReport(jsonObject, strings[7]);
            List<SessionReport> list = this.pages;
            // pages starts non-null, but it is a public field; if it has been set to null, the
            // pages key is left out.
            if (list != null) {
                JSONArray csvList = new JSONArray();
                Object obj = csvList;
                for (SessionReport session : list) {
                    // Each page supplies its own JSON through its toReport, in list order.
                    csvList.put(session.toReport());
                }
                // When JsonUtils.isEmptyValue judges the array empty, an empty string is put in
                // its place.
                jsonObject.put(strings[13], JsonUtils.isEmptyValue(obj) ? "" : obj);
            }
            jsonObject.put(strings[12], this.finished);
            // End fields are written only after markFinished; an unfinished session reports just
            // the id, the start time, the base fields, the pages and this flag.
            if (this.finished) {
                jsonObject.put(strings[11], this.endTime / 1000);
                // Duration is recomputed from the two timestamps rather than read from the
                // duration field, divided by 1000 as a float and passed with 2 to
                // CommonUtils.roundTo; 3456 ms becomes 3.456 before that call.
                jsonObject.put(strings[14], CommonUtils.roundTo(((float) (this.endTime - this.startTime)) / 1000.0f, 2));
                JSONObject buildStats = buildStats();
                // The stats key is left out when JsonUtils.isEmptyValue judges the object empty.
                if (!JsonUtils.isEmptyValue(buildStats)) {
                    jsonObject.put(strings[10], buildStats);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    static {
        String[] array = new String[22];

        String string = "";
        // state starts at -1, so the first pass takes the default branch and fills slot 0. Each
        // later case fills the current slot and moves state and slot up by one, and case 20 fills
        // slot 21.
        int state = -1;
        int slot = 0;
        // Decodes the string table one entry at a time
        decode:
        while (true) {
            char[] charArray = string.toCharArray();
            int length = charArray.length;
            int pos = 0;
            while (length > pos) {
                char c = charArray[pos];
                int key;
                // Each character is XORed with a key chosen by its position modulo 5, so the key
                // pattern repeats every five characters.
                switch (pos % 5) {
                    case 0:
                        key = 77;
                        break;
                    case 1:
                        key = 101;
                        break;
                    case 2:
                        key = 127;
                        break;
                    case 3:
                        key = 121;
                        break;
                    default:
                        key = 86;
                        break;
                }
                charArray[pos] = (char) (c ^ key);
                pos++;
            }

            String str = new String(charArray).intern();
            switch (state) {
                case 0:
                    array[slot] = str;
                    string = "";
                    state = 1;
                    slot = 2;
                    break;
                case 1:
                    array[slot] = str;
                    string = "";
                    state = 2;
                    slot = 3;
                    break;
                case 2:
                    array[slot] = str;
                    string = "";
                    state = 3;
                    slot = 4;
                    break;
                case 3:
                    array[slot] = str;
                    string = "";
                    state = 4;
                    slot = 5;
                    break;
                case 4:
                    array[slot] = str;
                    string = "";
                    state = 5;
                    slot = 6;
                    break;
                case 5:
                    array[slot] = str;
                    string = "";
                    state = 6;
                    slot = 7;
                    break;
                case 6:
                    array[slot] = str;
                    string = "";
                    state = 7;
                    slot = 8;
                    break;
                case 7:
                    array[slot] = str;
                    string = "";
                    state = 8;
                    slot = 9;
                    break;
                case 8:
                    array[slot] = str;
                    string = "";
                    state = 9;
                    slot = 10;
                    break;
                case 9:
                    array[slot] = str;
                    string = "";
                    state = 10;
                    slot = 11;
                    break;
                case 10:
                    array[slot] = str;
                    string = "";
                    state = 11;
                    slot = 12;
                    break;
                case 11:
                    array[slot] = str;
                    string = "";
                    state = 12;
                    slot = 13;
                    break;
                case 12:
                    array[slot] = str;
                    string = "";
                    state = 13;
                    slot = 14;
                    break;
                case 13:
                    array[slot] = str;
                    string = "";
                    state = 14;
                    slot = 15;
                    break;
                case 14:
                    array[slot] = str;
                    string = "";
                    state = 15;
                    slot = 16;
                    break;
                case 15:
                    array[slot] = str;
                    string = "";
                    state = 16;
                    slot = 17;
                    break;
                case 16:
                    array[slot] = str;
                    string = "";
                    state = 17;
                    slot = 18;
                    break;
                case 17:
                    array[slot] = str;
                    string = "";
                    state = 18;
                    slot = 19;
                    break;
                case 18:
                    array[slot] = str;
                    string = "";
                    state = 19;
                    slot = 20;
                    break;
                case 19:
                    array[slot] = str;
                    string = "";
                    state = 20;
                    slot = 21;
                    break;
                case 20:
                    array[slot] = str;
                    // strings is assigned only after all 22 slots are filled, and the labeled
                    // break here is the loop's only exit.
                    strings = array;
                    break decode;
                default:
                    array[slot] = str;
                    string = "";
                    state = 0;
                    slot = 1;
            }

        }
    }
}
