/*
 * Holds one marquee movement parsed from JSON: a duration, and the start and end positions, each
 * built by MarqueeActionBean from a nested object. A key missing from the record leaves its field
 * at the default, which is 0 for duration and null for start or end. Callers of getStart and
 * getEnd must therefore handle null.
 */
package com.bokecc.sdk.mobile.live.pojo;

import java.io.Serializable;

import org.json.JSONObject;
import org.json.JSONException;

public class MarqueeAction implements Serializable{
    /**总时长*/
    public int duration;
    /**开始位置*/
    public MarqueeActionBean start;
    /**结束位置*/
    public MarqueeActionBean end;

    /**
     * A key that is present but has the wrong type throws JSONException, and no object is
     * produced. For example, a non-numeric "duration" string throws, while a numeric string such
     * as "5" is read as 5.
     */
    public MarqueeAction(JSONObject record) throws JSONException {
        if (record.has("duration")) {
            this.duration = record.getInt("duration");
        }
        if (record.has("start")) {
            this.start = new MarqueeActionBean(record.getJSONObject("start"));
        }
        if (record.has("end")) {
            this.end = new MarqueeActionBean(record.getJSONObject("end"));
        }
    }

    public int getDuration() {
        return duration;
    }

    public MarqueeActionBean getEnd() {
        return end;
    }

    public MarqueeActionBean getStart() {
        return start;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnd(MarqueeActionBean end) {
        this.end = end;
    }

    public void setStart(MarqueeActionBean start) {
        this.start = start;
    }

    @Override
    public String toString() {
        // A nested position that is absent prints as "null".
        return "MarqueeAction{" +
                "duration=" + duration +
                ", start=" + start +
                ", end=" + end +
                '}';
    }
}
