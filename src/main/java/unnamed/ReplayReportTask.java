/*
 * Sends two replay reports, login first and then play, built from the userid, roomid and recordid
 * entries of a map held by the player. If the map or any one of those three entries is missing, no
 * report is sent and the task returns without cancelling itself. Otherwise it sends both reports
 * and then cancels itself in the shared thread pool.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.bokecc.sdk.mobile.live.util.ReportHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReplayReportTask implements Runnable {
    public final DWReplayPlayer player;
    public ReplayReportTask(DWReplayPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        Map<String, String> extraInfo = new LinkedHashMap<String, String>();
        // Each guard exits before any report goes out; for example, a map with userid and roomid
        // but no recordid sends neither report.
        if (DWReplayPlayer.a(player) == null) {
            return;
        }
        String userid = DWReplayPlayer.a(player).get("userid");
        if (userid == null) {
            return;
        }
        String roomid = DWReplayPlayer.a(player).get("roomid");
        if (roomid == null) {
            return;
        }
        String recordid = DWReplayPlayer.a(player).get("recordid");
        if (recordid == null) {
            return;
        }

        // LinkedHashMap keeps insertion order, so the login report's entries come out as userid,
        // roomid, recordid, viewerid, upid.
        extraInfo.put("userid", userid);
        extraInfo.put("roomid", roomid);
        extraInfo.put("recordid", recordid);
        extraInfo.put("viewerid", "viewerid");
        extraInfo.put("upid", "upid");
        ReportHelper.sendReplayLoginReport(extraInfo);

        // The play report uses its own map with the same ids, viewerid and upid swapped in order,
        // plus a result of "0".
        Map<String, String> playExtraInfo = new LinkedHashMap<String, String>();
        playExtraInfo.put("userid", userid);
        playExtraInfo.put("roomid", roomid);
        playExtraInfo.put("recordid", recordid);
        playExtraInfo.put("upid", "upid");
        playExtraInfo.put("viewerid", "viewerid");
        playExtraInfo.put("result", "0");
        ReportHelper.sendReplayPlayReport(playExtraInfo);
        // Only reached after both reports have been sent; every early return above skips this
        // cancel.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
