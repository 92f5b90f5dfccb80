// Stand-in for the CC live SDK's Viewer (not served): the viewer who logged in.
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
    private String id;
    private String name;
    private String key;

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
