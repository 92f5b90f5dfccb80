/*
 * Answers every native-invoke callback from the media player with true, whatever the event or
 * bundle; the player handed to the constructor is not kept.
 */
package unnamed;

import android.os.Bundle;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class NativeInvokeListener implements IjkMediaPlayer.OnNativeInvokeListener{
    public NativeInvokeListener(final IjkPlayer player) {

    }
    @Override
    public boolean onNativeInvoke(int what, Bundle args) {
        return true;
    }
}
