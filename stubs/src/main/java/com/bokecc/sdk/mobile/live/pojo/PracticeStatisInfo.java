/*
 * Stand-in for the CC live SDK's PracticeStatisInfo (not served): how many viewers answered a
 * practice question and how many of them were right, read from its JSON.
 */
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeStatisInfo {
    private final int answerPersonNum;
    private final int correctPersonNum;

    public PracticeStatisInfo(JSONObject json) throws JSONException {
        answerPersonNum = json.getInt("answerPersonNum");
        correctPersonNum = json.getInt("correctPersonNum");
    }

    public int getAnswerPersonNum() {
        return answerPersonNum;
    }

    public int getCorrectPersonNum() {
        return correctPersonNum;
    }
}
