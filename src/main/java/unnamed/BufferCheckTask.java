/*
 * Timer task that on each run calls the player's l and m, then passes "buffereddrag" or
 * "unbuffereddrag" to a, depending on how far n's value lies from the current time in
 * milliseconds.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;

import java.util.TimerTask;

public class BufferCheckTask extends TimerTask {
    public final DWMediaPlayer player;

    public BufferCheckTask(DWMediaPlayer dWMediaPlayer) {
        this.player = dWMediaPlayer;
    }

    @Override
    public void run() {
        DWMediaPlayer.l(this.player);
        DWMediaPlayer.m(this.player);
        long currentTimeMillis = System.currentTimeMillis();
        // A null value, or a gap of 1000 ms or more in either direction, gives "buffereddrag". A
        // gap of 400 ms gives "unbuffereddrag".
        if (DWMediaPlayer.n(this.player) == null || ((double) Math.abs(currentTimeMillis - DWMediaPlayer.n(this.player).longValue())) >= 1000.0d) {
            DWMediaPlayer.a(this.player, "buffereddrag");
        } else {
            DWMediaPlayer.a(this.player, "unbuffereddrag");
        }
    }
}
