/*
 * Stand-in for the marketing SDK's floating view (not served): a plain frame the SDK would show
 * its floating entry in; with no marketing server it shows nothing.
 */
package com.pelnovik.hezisdk.views;

import android.content.Context;
import android.widget.FrameLayout;

public class HzSDKFloatViewLayout extends FrameLayout {
    public HzSDKFloatViewLayout(Context context) {
        super(context);
    }
}
