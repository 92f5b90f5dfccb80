// Stand-in for the Polyv VOD SDK's IPolyvOnVideoPlayErrorListener2 (its player needs the unserved ijkplayer).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int playErrorReason);
}
