/*
 * Sends the live SDK's pending login report and play report for a player, both built from the
 * player's stored report info. It then clears the pending flag.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.util.ReportHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginReportTask
implements Runnable {
	public final DWLivePlayer.PlayListener playerRef;

	// Sends the pending login and play reports once, then removes itself from the pool.
	@Override
	public void run() {
		// Both the pending flag and a reachable network are required. If the network is down, the
		// flag stays set and nothing is sent by this run.
		if (DWLivePlayer.isReportPending(this.playerRef.player) && NetworkUtils.isNetworkAvailable(DWLivePlayer.getContext(this.playerRef.player))) {
			Map params = new LinkedHashMap<>();
			params.put("userid", DWLivePlayer.getReportInfo(this.playerRef.player).get("userid"));
			params.put("roomid", DWLivePlayer.getReportInfo(this.playerRef.player).get("roomid"));
			params.put("liveid", DWLivePlayer.getReportInfo(this.playerRef.player).get("liveid"));
			params.put("upid", DWLivePlayer.getReportInfo(this.playerRef.player).get("upid"));
			params.put("viewerid", DWLivePlayer.getReportInfo(this.playerRef.player).get("viewerid"));
			ReportHelper.sendLiveLoginReport(params);
			// A fresh map is built so that the extra result key added below does not go into the
			// map already handed to the login report.
			params = new LinkedHashMap<>();
			params.put("userid", DWLivePlayer.getReportInfo(this.playerRef.player).get("userid"));
			params.put("roomid", DWLivePlayer.getReportInfo(this.playerRef.player).get("roomid"));
			params.put("liveid", DWLivePlayer.getReportInfo(this.playerRef.player).get("liveid"));
			params.put("upid", DWLivePlayer.getReportInfo(this.playerRef.player).get("upid"));
			params.put("viewerid", DWLivePlayer.getReportInfo(this.playerRef.player).get("viewerid"));
			// The play report differs from the login report only by this result entry of "0".
			params.put("result", "0");
			ReportHelper.sendLivePlayReport(params);
			// The flag is cleared only after both reports are sent, so an exception from either
			// send leaves it set.
			DWLivePlayer.setReportPending(this.playerRef.player, false);
		}
		// Runs on every path, whether or not the reports were sent.
		ThreadPoolManager.getInstance().cancel(this);
	}

	public LoginReportTask(DWLivePlayer.PlayListener listener) {
		this.playerRef = listener;
	}
}
