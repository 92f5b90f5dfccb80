// Stand-in for the CC live SDK's BroadCastMsg (not served): a broadcast of the room.
package com.bokecc.sdk.mobile.live.pojo;

public class BroadCastMsg {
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
