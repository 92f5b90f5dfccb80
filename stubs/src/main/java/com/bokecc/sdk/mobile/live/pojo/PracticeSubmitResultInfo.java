/*
 * Stand-in for the CC live SDK's PracticeSubmitResultInfo (not served): whether a submitted
 * practice answer was right, read from its JSON.
 */
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeSubmitResultInfo {
    private final boolean correct;

    public PracticeSubmitResultInfo(JSONObject json) throws JSONException {
        correct = json.getBoolean("isCorrect");
    }

    public boolean isCorrect() {
        return correct;
    }
}
