/*
 * Handles a stop-punch event by parsing args[0] as JSON into a PunchAction of type STOP_PUNCH and
 * passing it to onSuccess on the object that DWLive.q returns. When DWLive.q gives null, the event
 * is dropped before parsing.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import org.json.JSONException;
import org.json.JSONObject;

public class StopPunchListener implements Emitter3.EventListener {
    public final DWLive live;

    public StopPunchListener(DWLive live) {
        this.live = live;
    }

    @Override
    public void call(Object... args) {
        if (DWLive.q(live) == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(args[0].toString());
            ELog.e(DWLive.a(), "on receive stop punch action:" + args[0].toString());
            PunchAction punchAction = new PunchAction();
            // Each of punchId, expireTime and remainDuration is copied only when present, so a
            // missing key leaves that PunchAction field unset; remainDuration must parse as an int
            // or getInt throws.
            if (jsonObject.has("punchId")) {
                punchAction.setId(jsonObject.getString("punchId"));
            }
            if (jsonObject.has("expireTime")) {
                punchAction.setExpireTime(jsonObject.getString("expireTime"));
            }
            if (jsonObject.has("remainDuration")) {
                punchAction.setRemainDuration(jsonObject.getInt("remainDuration"));
            }
            punchAction.setType(PunchAction.Action.STOP_PUNCH);
            DWLive.q(live).onSuccess(punchAction);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            ELog.e(DWLive.a(), "房间号 = " + (DWLive.getInstance().getRoomInfo() == null ? null : DWLive.getInstance().getRoomInfo().getId()) + "用户id = " + DWLive.o(DWLive.getInstance()) + "服务器返回的数据 = " + (args == null ? null : String.valueOf(args[0])) + "\n" + e.toString());
        }
    }
}
