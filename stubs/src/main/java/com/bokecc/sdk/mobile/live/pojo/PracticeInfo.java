/*
 * Stand-in for the CC live SDK's PracticeInfo (not served): one practice question as the live
 * room publishes it, read from its JSON.
 */
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PracticeInfo {
    private final String id;
    private final int type;
    private final boolean answered;
    private final ArrayList<Option> options = new ArrayList<>();

    public PracticeInfo(JSONObject json) throws JSONException {
        id = json.getString("id");
        type = json.getInt("type");
        answered = json.optBoolean("isAnswered");
        JSONArray array = json.getJSONArray("options");
        for (int i = 0; i < array.length(); i++) {
            options.add(new Option(array.getJSONObject(i).getString("id")));
        }
    }

    public String getId() {
        return id;
    }

    /** 0 true/false, 1 single choice, 2 multiple choice. */
    public int getType() {
        return type;
    }

    /** Whether this viewer has already answered it (a practice fetched again after answering). */
    public boolean isAnswered() {
        return answered;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public static class Option {
        private final String id;

        public Option(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
