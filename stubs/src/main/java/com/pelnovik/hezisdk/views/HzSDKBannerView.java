/*
 * Stand-in for the marketing SDK's HzSDKBannerView (not served). The marketing servers can't be
 * had, so a load request has nothing to show: the view records the request and tells its listener
 * that the banner disappeared.
 */
package com.pelnovik.hezisdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdConfig;
import unnamed.sR;

public class HzSDKBannerView extends FrameLayout {
    private sR listener;
    private AdConfig config;

    public HzSDKBannerView(Context context) {
        super(context);
    }

    public HzSDKBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(sR listener) {
        this.listener = listener;
    }

    /** Loads the banner for this config. */
    public void a(AdConfig config) {
        this.config = config;
        if (listener != null) {
            listener.a(this, true);
        }
    }

    public AdConfig getConfig() {
        return config;
    }
}
