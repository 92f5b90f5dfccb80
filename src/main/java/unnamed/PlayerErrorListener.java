/*
 * Error listener that keeps the player view it was built for and returns false for every error
 * reason without touching that view.
 */
package unnamed;

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.work.onlineschool.widget.PolyvPlayerView;

/**
 * 播放器错误回调监听
 */
public class PlayerErrorListener implements IPolyvOnVideoPlayErrorListener2 {

    public final PolyvPlayerView playerView;

    public PlayerErrorListener(PolyvPlayerView p) {
        playerView = p;
    }

    @Override
    public boolean onVideoPlayError(int playErrorReason) {
       return false;
    }
}
