// Stand-in for the Polyv VOD SDK's PolyvVideoViewListenerEvent (its player needs the unserved ijkplayer): holds the video view's listeners.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    /**
     * Only these three listeners are held, while the SDK's class also takes listeners for other
     * player events such as buffering and seeking.
     */
    protected IPolyvOnPreparedListener2 onPreparedListener2;
    protected IPolyvOnCompletionListener2 onCompletionListener2;
    protected IPolyvOnVideoPlayErrorListener2 onVideoPlayErrorListener2;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        onPreparedListener2 = listener;
    }

    public void setOnCompletionListener(IPolyvOnCompletionListener2 listener) {
        onCompletionListener2 = listener;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        onVideoPlayErrorListener2 = listener;
    }
}
