// Stand-in for the CC live SDK's CCRTCRender (not served): the view of the teacher's side of a mic-link call; no call is ever connected.
package com.bokecc.sdk.mobile.live.rtc;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

public class CCRTCRender extends SurfaceViewRenderer {
    public CCRTCRender(Context context) {
        super(context);
    }

    public CCRTCRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
