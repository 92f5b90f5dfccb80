/*
 * Stand-in for the Polyv cloud-class business SDK's PolyvVodSDKClient (not served): one
 * process-wide client that keeps the playback configuration it is given.
 */
package com.easefun.polyv.businesssdk.vodplayer;

public class PolyvVodSDKClient {
    private static PolyvVodSDKClient instance;

    private String config;
    private String aesKey;
    private String iv;

    public static synchronized PolyvVodSDKClient getInstance() {
        if (instance == null) {
            instance = new PolyvVodSDKClient();
        }
        return instance;
    }

    public void setConfig(String config, String aesKey, String iv) {
        this.config = config;
        this.aesKey = aesKey;
        this.iv = iv;
    }
}
