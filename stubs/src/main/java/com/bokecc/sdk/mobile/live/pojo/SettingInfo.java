// Stand-in for the CC live SDK's SettingInfo (not served): the room's settings.
package com.bokecc.sdk.mobile.live.pojo;

public class SettingInfo {
    private boolean allowChat;

    public boolean isAllowChat() {
        return allowChat;
    }

    public void setAllowChat(boolean allowChat) {
        this.allowChat = allowChat;
    }
}
