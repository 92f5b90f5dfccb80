/*
 * When run, builds two reports from the same five values read from the object that DWLivePlayer.h
 * returns for the player enclosing outer. It sends a login report first, then a play report that
 * adds a result entry. Finally it asks the ThreadPoolManager instance to cancel this task.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.util.ReportHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveReportTask implements Runnable {
    public final DWLivePlayer.b outer;

    public LiveReportTask(DWLivePlayer.b outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // LinkedHashMap keeps insertion order, so each report lists userid, roomid, liveid, upid
        // and viewerid in that order.
        Map liveloginLog = new LinkedHashMap<>();
        liveloginLog.put("userid", DWLivePlayer.h(this.outer.this$0).get("userid"));
        liveloginLog.put("roomid", DWLivePlayer.h(this.outer.this$0).get("roomid"));
        liveloginLog.put("liveid", DWLivePlayer.h(this.outer.this$0).get("liveid"));
        liveloginLog.put("upid", DWLivePlayer.h(this.outer.this$0).get("upid"));
        liveloginLog.put("viewerid", DWLivePlayer.h(this.outer.this$0).get("viewerid"));
        ReportHelper.sendLiveLoginReport(liveloginLog);
        Map liveplayLog = new LinkedHashMap<>();
        liveplayLog.put("userid", DWLivePlayer.h(this.outer.this$0).get("userid"));
        liveplayLog.put("roomid", DWLivePlayer.h(this.outer.this$0).get("roomid"));
        liveplayLog.put("liveid", DWLivePlayer.h(this.outer.this$0).get("liveid"));
        liveplayLog.put("upid", DWLivePlayer.h(this.outer.this$0).get("upid"));
        liveplayLog.put("viewerid", DWLivePlayer.h(this.outer.this$0).get("viewerid"));
        // Only the play report carries a result; its value is the string "1".
        liveplayLog.put("result", "1");
        ReportHelper.sendLivePlayReport(liveplayLog);
        // This runs last, after both reports have been sent.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
