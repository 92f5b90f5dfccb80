/*
 * Maps media player info codes to log lines and replay listener callbacks for a flexible replay.
 * Code 3 marks rendering start, 701 buffering start and 702 buffering end.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayInfoListener
implements IMediaPlayer.OnInfoListener {
	public final DWLiveFlexibleReplay replay;

	@Override
	public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
		switch (what) {
			case 3: {
				Log.w("DWLiveFlexibleReplay", "Video Rendering Start");
				break;
			}
			case 701: {
				Log.w("DWLiveFlexibleReplay", "Buffering Start");
				// The log line is written even when no listener is set. The listener callbacks are
				// skipped in that case.
				if (DWLiveFlexibleReplay.getReplayListener(this.replay) == null) break;
				DWLiveFlexibleReplay.getReplayListener(this.replay).onBufferStart();
				DWLiveFlexibleReplay.getReplayListener(this.replay).onPlayStatusChange(false);
				break;
			}
			case 702: {
				Log.w("DWLiveFlexibleReplay", "Buffering End");
				// Playback is restarted on buffering end whether or not a listener exists.
				iMediaPlayer.start();
				if (DWLiveFlexibleReplay.getReplayListener(this.replay) == null) break;
				DWLiveFlexibleReplay.getReplayListener(this.replay).onBufferEnd();
				DWLiveFlexibleReplay.getReplayListener(this.replay).onPlayStatusChange(true);
			}
		}
		// True is returned for every code, including the ones this switch ignores.
		return true;
	}

	public ReplayInfoListener(DWLiveFlexibleReplay replay) {
		this.replay = replay;
	}
}
