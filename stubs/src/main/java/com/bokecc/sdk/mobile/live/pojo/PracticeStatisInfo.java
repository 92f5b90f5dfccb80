/*
 * Stand-in for the CC live SDK's PracticeStatisInfo (not served): how many viewers answered a
 * practice question and how many of them were right, read from its JSON.
 */
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PracticeStatisInfo {
    private final String practiceId;
    private final int answerPersonNum;
    private final int correctPersonNum;
    private final ArrayList<OptionStatis> optionStatis = new ArrayList<>();

    public PracticeStatisInfo(JSONObject json) throws JSONException {
        practiceId = json.optString("practiceId");
        answerPersonNum = json.getInt("answerPersonNum");
        correctPersonNum = json.getInt("correctPersonNum");
        JSONArray options = json.optJSONArray("options");
        for (int i = 0; options != null && i < options.length(); i++) {
            JSONObject option = options.getJSONObject(i);
            optionStatis.add(new OptionStatis(option.getInt("index"), option.getInt("count"),
                    option.getString("percent"), option.getBoolean("isCorrect")));
        }
    }

    public String getPracticeId() {
        return practiceId;
    }

    public int getAnswerPersonNum() {
        return answerPersonNum;
    }

    public int getCorrectPersonNum() {
        return correctPersonNum;
    }

    public ArrayList<OptionStatis> getOptionStatis() {
        return optionStatis;
    }

    /** One option's share of the answers. */
    public static class OptionStatis {
        private final int index;
        private final int count;
        private final String percent;
        private final boolean correct;

        public OptionStatis(int index, int count, String percent, boolean correct) {
            this.index = index;
            this.count = count;
            this.percent = percent;
            this.correct = correct;
        }

        public int getIndex() {
            return index;
        }

        public int getCount() {
            return count;
        }

        public String getPercent() {
            return percent;
        }

        public boolean isCorrect() {
            return correct;
        }
    }
}
