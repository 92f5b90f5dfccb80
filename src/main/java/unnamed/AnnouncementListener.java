/*
 * Handles an announcement event by parsing its first argument as JSON, storing the announcement
 * through DWLive.b and reporting to whatever DWLive.y returns. When DWLive.y gives null, the event
 * is ignored.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.logging.ELog;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementListener implements Emitter3.EventListener {
    public final DWLive live;

    public AnnouncementListener(DWLive dWLive) {
        this.live = dWLive;
    }

    @Override // Emitter3.EventListener
    public void call(Object... objArr) {
        if (DWLive.y(this.live) != null) {
            boolean z = true;
            try {
                JSONObject csvRecord = new JSONObject(objArr[0].toString());
                // Only action "release" stores the text and reports false; any other action stores
                // null and reports true. Example: {"action":"release","announcement":"Hi"} stores
                // "Hi" and then calls onAnnouncement(false, DWLive.p(live)).
                if ("release".equals(csvRecord.getString("action"))) {
                    DWLive.b(this.live, csvRecord.getString("announcement"));
                    z = false;
                } else {
                    DWLive.b(this.live, null);
                }
                DWLive.y(this.live).onAnnouncement(z, DWLive.p(this.live));
            } catch (JSONException unused) {
                ELog.e(DWLive.a(), "onAnnouncement ... failed.");
                DWLive.y(this.live).onException(new DWLiveException(ErrorCode.GET_ANNOUNCEMENT_FAILED, "获取公告失败"));
            } catch (NullPointerException e) {
                ELog.e(DWLive.a(), "房间号 = " + (DWLive.getInstance().getRoomInfo() == null ? null : DWLive.getInstance().getRoomInfo().getId()) + "用户id = " + DWLive.o(DWLive.getInstance()) + "服务器返回的数据 = " + String.valueOf(objArr[0]) + "\n" + e.toString());
                DWLive.y(this.live).onException(new DWLiveException(ErrorCode.GET_ANNOUNCEMENT_FAILED, "获取公告失败"));
            }
        }
    }
}
