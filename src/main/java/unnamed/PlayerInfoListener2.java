package unnamed;

import com.bokecc.sdk.mobile.live.DWLivePlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Ignores the player it is given and returns false for every info event it receives.
 */
public class PlayerInfoListener2 implements IMediaPlayer.OnInfoListener {
    public PlayerInfoListener2(DWLivePlayer player) {

    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        return false;
    }
}
