/*
 * Forwards the media player's completion callback to the IjkPlayer's own event listener, ignoring
 * which player instance fired it.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerCompletionListener2 implements IMediaPlayer.OnCompletionListener {

    public final IjkPlayer player;

    public PlayerCompletionListener2(IjkPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        player.mPlayerEventListener.onCompletion();
    }
}
