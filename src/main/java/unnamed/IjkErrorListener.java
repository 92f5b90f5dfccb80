/*
 * Forwards errors from the ijk media player to the IjkPlayer's event listener.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkErrorListener implements IMediaPlayer.OnErrorListener {
    public final IjkPlayer player;

    public IjkErrorListener(IjkPlayer ijkPlayer) {
        this.player = ijkPlayer;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
        // Only the first error code is passed on; the extra code is dropped.
        this.player.mPlayerEventListener.onError(i);
        // Returning true reports the error as handled.
        return true;
    }
}
