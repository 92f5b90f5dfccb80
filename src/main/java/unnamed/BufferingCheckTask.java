/*
 * A timer task that on each run calls two player hooks, then passes the player one of two drag
 * labels depending on how close a stored value is to the current time.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;

import java.util.TimerTask;

public class BufferingCheckTask extends TimerTask {
    public final DWIjkMediaPlayer player;

    public BufferingCheckTask(DWIjkMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        DWIjkMediaPlayer.l(player);
        DWIjkMediaPlayer.m(player);
        long now = System.currentTimeMillis();
        // If the value from n is non-null and lies within one second of now in either direction,
        // the label is "unbuffereddrag"; a null value or a gap of 1000 ms or more gives
        // "buffereddrag".
        if (DWIjkMediaPlayer.n(player) != null
                && Math.abs((double) (now - DWIjkMediaPlayer.n(player))) < 1000) {
            DWIjkMediaPlayer.a(player, "unbuffereddrag");
        } else {
            DWIjkMediaPlayer.a(player, "buffereddrag");
        }
    }
}
