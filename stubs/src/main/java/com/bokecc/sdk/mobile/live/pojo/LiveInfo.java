// Stand-in for the CC live SDK's LiveInfo (not served): the running live's start and how long it has run, in seconds.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveInfo {
    private String liveStartTime;
    private int liveDuration;

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }
}
