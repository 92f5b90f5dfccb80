/*
 * Implements the ijk player's buffering-update callback and keeps the DWIjkMediaPlayer it was
 * created with in a public final field.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {

    public final DWIjkMediaPlayer player;

    public BufferingUpdateListener(DWIjkMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
    }
}
