// Stand-in for the CC live SDK's QualityInfo (not served): one quality of the stream.
package com.bokecc.sdk.mobile.live.pojo;

public class QualityInfo {
    private int index;
    private String desc;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
