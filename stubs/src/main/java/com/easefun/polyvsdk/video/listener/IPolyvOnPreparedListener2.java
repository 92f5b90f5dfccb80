// Stand-in for the Polyv VOD SDK's IPolyvOnPreparedListener2 (its player needs the unserved ijkplayer).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
