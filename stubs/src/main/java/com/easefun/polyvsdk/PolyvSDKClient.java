// Stand-in for the Polyv VOD SDK's PolyvSDKClient (its player needs the unserved ijkplayer): keeps the account settings it is given.
package com.easefun.polyvsdk;

import android.content.Context;
import android.text.TextUtils;

public class PolyvSDKClient {
    private static PolyvSDKClient instance;
    private String config = "";
    private String aeskey = "";
    private String iv = "";

    public static synchronized PolyvSDKClient getInstance() {
        if (instance == null) {
            instance = new PolyvSDKClient();
        }
        return instance;
    }

    public boolean settingsWithConfigString(String config, String aeskey, String iv) {
        if (TextUtils.isEmpty(config)) {
            return false;
        }
        this.config = config;
        this.aeskey = aeskey == null ? "" : aeskey;
        this.iv = iv == null ? "" : iv;
        return true;
    }

    public void initSetting(Context context) {
    }

    public void initCrashReport(Context context) {
    }
}
