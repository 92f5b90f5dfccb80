/*
 * Keeps a player reference but reacts to no completion event: onCompletion is empty and nothing in
 * this class reads the stored player.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;

public class PlayerCompletionListener3 implements MediaPlayer.OnCompletionListener {

    public final DWMediaPlayer player;

    public PlayerCompletionListener3(DWMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // nothing to do on completion
    }
}
