package cn.jiguang.analytics.android.api;

import java.util.Map;

/**
 * An event the app records; EventReport reports its fields marked with EVENTFIELD and its extra
 * key/value pairs.
 */
public abstract class Event {
    @EVENTFIELD("itime")
    public long itime;
    public Map<String, String> extMap;

    public void setItime(long itime) {
        this.itime = itime;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
