// Stand-in for the Polyv business SDK's PolyvVodSDKClient (not served): keeps the VOD settings it is given.
package com.easefun.polyv.businesssdk.vodplayer;

public class PolyvVodSDKClient {
    private static PolyvVodSDKClient instance;
    private String config = "";
    private String aeskey = "";
    private String iv = "";

    public static synchronized PolyvVodSDKClient getInstance() {
        if (instance == null) {
            instance = new PolyvVodSDKClient();
        }
        return instance;
    }

    public void setConfig(String config, String aeskey, String iv) {
        this.config = config == null ? "" : config;
        this.aeskey = aeskey == null ? "" : aeskey;
        this.iv = iv == null ? "" : iv;
    }
}
