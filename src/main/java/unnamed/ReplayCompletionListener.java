/*
 * A media-player completion listener that passes the end of playback on by calling onCompletion on
 * the object that DWLiveFlexibleReplay.h returns for the held replay.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayCompletionListener implements IMediaPlayer.OnCompletionListener {
    public final DWLiveFlexibleReplay replay;

    public ReplayCompletionListener(DWLiveFlexibleReplay dWLiveFlexibleReplay) {
        this.replay = dWLiveFlexibleReplay;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Nothing happens when h returns null.
        if (DWLiveFlexibleReplay.h(this.replay) != null) {
            DWLiveFlexibleReplay.h(this.replay).onCompletion();
        }
    }
}
