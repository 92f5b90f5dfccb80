/*
 * Fetches the punch query URL and parses the JSON reply, then passes either a START_PUNCH
 * PunchAction to onSuccess or a message to onError on the object from DWLive.q(live); each
 * callback is skipped when that object is null.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import org.json.JSONException;
import org.json.JSONObject;

// Queries the current punch and reports it, or the server's error, to the punch listener.
public class PunchQueryTask implements Runnable {
	
	public final String url;
	public final DWLive live;
	
	public PunchQueryTask(DWLive live,String url) {
		this.live = live;
		this.url = url;
	}
	
	@Override
	public void run() {
		ELog.e(DWLive.a(), "start query punch");
		String result = DWHttpRequest.retrieve(url, 5000);
		ELog.e(DWLive.a(), "end query punch:" + result);
		// A null reply ends the run with the error "result is null".
		if(result == null) {
			if(DWLive.q(live) != null){
				DWLive.q(live).onError("result is null");
			}
			return;
		}
		
		try {
			JSONObject root = new JSONObject(result);
			// A missing or false success flag takes the else branch, so only an explicit true
			// reaches the data parsing.
			if(root.has("success") && root.getBoolean("success")) {
				if(root.has("data")) {
					JSONObject data = root.getJSONObject("data");
					// If isExists is false or punch is absent, no callback fires; the three punch
					// fields are each set only when present.
					if(data.has("isExists") && data.getBoolean("isExists") && data.has("punch")) {
						JSONObject punch = data.getJSONObject("punch");
						PunchAction action = new PunchAction();
						if(punch.has("id")) {
							action.setId(punch.getString("id"));
						}
							
						if(punch.has("expireTime")) {
							action.setExpireTime(punch.getString("expireTime"));
						}
							
						if(punch.has("remainDuration")) {
							action.setRemainDuration(punch.getInt("remainDuration"));
						}
						
						if(DWLive.q(live) != null){
							action.setType(PunchAction.Action.START_PUNCH);
							DWLive.q(live).onSuccess(action);
						}
						
					}
				}
			} else {
				String msg = "";
				if(root.has("error")) {
					JSONObject error = root.getJSONObject("error");
					if(error.has("message")) {
						msg = error.getString("message");
					}
				}
				if(DWLive.q(live) != null){
					DWLive.q(live).onError(msg);
				}
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if(DWLive.q(live) != null){
				DWLive.q(live).onError(e.toString());
			}
		}catch (NullPointerException e) {
			// A null hit during parsing is only logged, with room id, user id and raw reply, and
			// no onError is sent.
			ELog.e(DWLive.a(), "房间号 = " + DWLive.getInstance().getRoomInfo().getId() + "用户id = " + DWLive.o(DWLive.getInstance()) + "服务器返回的数据 = " + result + "\n" +e.toString());
		}
		// Reached only after the parse paths; both early returns above skip it.
		ThreadPoolManager.getInstance().cancel(this);
	}
	
}
