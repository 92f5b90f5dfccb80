/*
 * Handles a start-punch socket event. When a punch callback is registered, it parses the first
 * argument as JSON into a START_PUNCH action and passes it to the callback's onSuccess. Absent
 * punchId, expireTime or remainDuration keys leave those fields unset. Bad JSON prints a stack
 * trace, and a NullPointerException is logged with the room id, user id and raw payload.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import org.json.JSONException;
import org.json.JSONObject;

public class StartPunchListener implements SocketEmitter.Listener {
    public final DWLive live;

    public StartPunchListener(DWLive live) {
        this.live = live;
    }

    @Override
    public void call(Object... args) {
        // With no callback, the event is dropped without parsing.
        if (DWLive.getPunchCallback(this.live) != null) {
            try {
                // args[0] is read directly; an empty args array throws
                // ArrayIndexOutOfBoundsException, which neither catch handles.
                JSONObject data = new JSONObject(args[0].toString());
                ELog.e(DWLive.getTag(), "on receive start punch action:" +args[0].toString());
                PunchAction punchAction = new PunchAction();
                if (data.has("punchId")) {
                    punchAction.setId(data.getString("punchId"));
                }
                if (data.has("expireTime")) {
                    punchAction.setExpireTime(data.getString("expireTime"));
                }
                if (data.has("remainDuration")) {
                    // A value that isn't numeric makes getLong throw JSONException, which reaches
                    // the first catch before the callback is called.
                    punchAction.setRemainDuration(data.getLong("remainDuration"));
                }
                punchAction.setType(PunchAction.Action.START_PUNCH);
                DWLive.getPunchCallback(this.live).onSuccess(punchAction);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                ELog.e(DWLive.getTag(), "房间号 = " + (DWLive.getInstance().getRoomInfo() == null ? null : DWLive.getInstance().getRoomInfo().getId())
                        + "用户id = " + DWLive.getUserId(DWLive.getInstance())
                        + "服务器返回的数据 = " + String.valueOf(args[0]) + "\n" + e.toString());
            }
        }
    }
}
