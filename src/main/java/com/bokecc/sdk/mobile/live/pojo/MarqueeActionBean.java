/*
 * Holds one marquee position, made of an x and y coordinate and an opacity, read from a JSON
 * object. Each key is optional, and a missing key leaves its value at 0.0. For example, a record
 * with only "xpos": 10 gives xpos 10, ypos 0 and alpha 0.
 */
package com.bokecc.sdk.mobile.live.pojo;

import java.io.Serializable;

import org.json.JSONObject;
import org.json.JSONException;

public class MarqueeActionBean implements Serializable{
    /**X坐标*/
    public double xpos;
    /**Y坐标*/
    public double ypos;
    /**透明度*/
    public double alpha;

    /**
     * getDouble also accepts numeric strings, so "0.5" becomes 0.5. A non-numeric value throws
     * JSONException. Values are stored as given, with no range check.
     */
    public MarqueeActionBean(JSONObject record) throws JSONException {
        if (record.has("xpos")) {
            this.xpos = record.getDouble("xpos");
        }
        if (record.has("ypos")) {
            this.ypos = record.getDouble("ypos");
        }
        if (record.has("alpha")) {
            this.alpha = record.getDouble("alpha");
        }
    }

    public double getAlpha() {
        return alpha;
    }

    public double getXpos() {
        return xpos;
    }

    public double getYpos() {
        return ypos;
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    public void setXpos(double xpos) {
        this.xpos = xpos;
    }

    public void setYpos(double ypos) {
        this.ypos = ypos;
    }

    @Override
    public String toString() {
        return "MarqueeActionBean{" +
                "xpos=" + xpos +
                ", ypos=" + ypos +
                ", alpha=" + alpha +
                '}';
    }
}
