/*
 * Forwards both codes of each IMediaPlayer info event to the IjkPlayer's mPlayerEventListener and
 * always returns true to mark the event handled.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerInfoListener  implements IMediaPlayer.OnInfoListener{
    public final IjkPlayer player;

    public PlayerInfoListener(IjkPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        player.mPlayerEventListener.onInfo(i, i1);
        return true;
    }
}
