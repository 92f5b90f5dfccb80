/*
 * Sends a GET with timeout 5000 to a loopback URL built from Q(player). If it returns null and
 * B(player) is non-null, onError is called on B(player) with the player, -15 and -1.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.util.HttpUtil;

public class PlayerProxyCheck implements Runnable {
	public final DWMediaPlayer player;

	public PlayerProxyCheck(DWMediaPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		if (HttpUtil.retrieve("http://127.0.0.1:" + DWMediaPlayer.Q(player), 5000, null, HttpUtil.HttpMethod.GET) == null && DWMediaPlayer.B(player) != null) {
			DWMediaPlayer.B(player).onError(player, -15, -1);
		}
	}
}
