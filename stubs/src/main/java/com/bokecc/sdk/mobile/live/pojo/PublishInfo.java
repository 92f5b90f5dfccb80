// Stand-in for the CC live SDK's PublishInfo (not served): whether the room's stream is being published.
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
    private boolean publishing;

    public boolean isPublishing() {
        return publishing;
    }

    public void setPublishing(boolean publishing) {
        this.publishing = publishing;
    }
}
