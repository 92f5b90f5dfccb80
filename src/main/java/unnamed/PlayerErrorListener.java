package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器错误回调监听
 */
public class PlayerErrorListener implements IMediaPlayer.OnErrorListener {

    public final DWIjkMediaPlayer ijkMediaPlayer;

    public PlayerErrorListener(DWIjkMediaPlayer p) {
        ijkMediaPlayer = p;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
       // Returning false reports the error as not handled here; the player field is not used.
       return false;
    }
}
