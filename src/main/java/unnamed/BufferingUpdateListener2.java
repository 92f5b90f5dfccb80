/*
 * Forwards each buffering-progress callback from the media player, with its percent, to a static
 * call on the held IjkPlayer.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class BufferingUpdateListener2 implements IMediaPlayer.OnBufferingUpdateListener {
	public final IjkPlayer player;

	@Override
	public void onBufferingUpdate(IMediaPlayer mp, int percent) {
		IjkPlayer.a(this.player, percent);
	}

	public BufferingUpdateListener2(IjkPlayer player) {
		this.player = player;
	}
}
