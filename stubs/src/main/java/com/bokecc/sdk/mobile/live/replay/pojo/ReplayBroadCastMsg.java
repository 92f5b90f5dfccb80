// Stand-in for the CC live SDK's ReplayBroadCastMsg (not served): a broadcast in a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayBroadCastMsg {
    private String content;
    private int time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
