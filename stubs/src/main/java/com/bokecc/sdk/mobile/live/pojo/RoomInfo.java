// Stand-in for the CC live SDK's RoomInfo (not served): the room that was logged into.
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
    private String id;
    private String name;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
