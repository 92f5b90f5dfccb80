/*
 * Timer task that on every scheduled run calls the static DWIjkMediaPlayer.a with the player given
 * at construction.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;

import java.util.TimerTask;

public class  ProgressTimerTask extends TimerTask {

    public final DWIjkMediaPlayer player;

    public ProgressTimerTask(DWIjkMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        DWIjkMediaPlayer.a(player);
    }
}
