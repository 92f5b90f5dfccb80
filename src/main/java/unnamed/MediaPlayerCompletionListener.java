/*
 * Implements the IjkPlayer completion callback for a DWIjkMediaPlayer given at construction;
 * onCompletion leaves the player unchanged.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerCompletionListener implements IMediaPlayer.OnCompletionListener {


    public final DWIjkMediaPlayer player;

    public MediaPlayerCompletionListener(DWIjkMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
    }


}
