/*
 * Seek-complete listener holding a DWMediaPlayer; its callback does nothing when a seek completes.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;

public class PlayerSeekListener implements MediaPlayer.OnSeekCompleteListener {
	public final DWMediaPlayer player;

	public PlayerSeekListener(DWMediaPlayer player) {
		this.player = player;
	}

	@Override
	public void onSeekComplete(MediaPlayer mediaPlayer) {

	}
}
