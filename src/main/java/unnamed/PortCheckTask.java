package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.util.HttpUtil;

public class PortCheckTask implements Runnable {
    public final DWIjkMediaPlayer player;

    public PortCheckTask(DWIjkMediaPlayer dWIjkMediaPlayer) {
        this.player = dWIjkMediaPlayer;
    }

    // Reports an error to the player's listener when the local port gives no response.
    @Override
    public void run() {
        // Builds the local URL from Q(player).
        String url = "http://127.0.0.1:" + DWIjkMediaPlayer.Q(this.player);
        // A null from retrieve counts as no response. The error goes out only when B(player) is
        // set.
        if (HttpUtil.retrieve(url, 5000, null, HttpUtil.HttpMethod.GET) == null && DWIjkMediaPlayer.B(this.player) != null) {
            DWIjkMediaPlayer.B(this.player).onError(this.player, -15, -1);
        }
    }
}
