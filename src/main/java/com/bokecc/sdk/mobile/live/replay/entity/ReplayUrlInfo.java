/*
 * Collects replay play addresses from a JSON record into two ordered lists, plain and secure. In
 * each list the main address comes before its backup.
 */
package com.bokecc.sdk.mobile.live.replay.entity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回放地址和pcmtoken
 */

public class ReplayUrlInfo {

    /**
     * Not read from the record. It stays empty until setPcmToken is called.
     */
    public String pcmToken = "";
    public ArrayList<String> noSecureUrls = new ArrayList<String>();
    public ArrayList<String> secureUrls = new ArrayList<String>();

    /**
     * Each list holds zero to two entries. For example, a record with only "backupUrl" gives a
     * one-entry plain list whose first entry is the backup.
     */
    public ReplayUrlInfo(JSONObject record) throws JSONException {
        if(record.has("playurl"))
            noSecureUrls.add(record.getString("playurl"));
        if(record.has("backupUrl"))
            noSecureUrls.add(record.getString("backupUrl"));

        if(record.has("secureplayurl"))
            secureUrls.add(record.getString("secureplayurl"));
        if(record.has("secureBackupPlayUrl"))
            secureUrls.add(record.getString("secureBackupPlayUrl"));
    }

    public String getPcmToken() {
        return pcmToken;
    }

    public void setPcmToken(String pcmToken) {
        this.pcmToken = pcmToken;
    }
}
