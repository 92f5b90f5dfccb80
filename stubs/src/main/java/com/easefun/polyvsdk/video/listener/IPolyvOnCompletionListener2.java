// Stand-in for the Polyv VOD SDK's IPolyvOnCompletionListener2 (its player needs the unserved ijkplayer).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
