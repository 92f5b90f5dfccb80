// Stand-in for the CC live SDK's PracticeRankInfo (not served): the practice ranking.
package com.bokecc.sdk.mobile.live.pojo;

public class PracticeRankInfo {
    private String practiceId;

    public String getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }
}
