/*
 * Prepared-event listener that holds a DWMediaPlayer. Its onPrepared body is empty, so preparation
 * triggers no action from this class.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;

public class MediaPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    public final DWMediaPlayer dWMediaPlayer;

    public MediaPreparedListener(DWMediaPlayer dWMediaPlayer) {
        this.dWMediaPlayer = dWMediaPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }
}
