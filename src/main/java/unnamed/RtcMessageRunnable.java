/*
 * Parses the first argument as a JSON array of members and walks through it. Each member is handed
 * to the RTC client. When conditions read back from that client hold, one further client call is
 * made and the loop stops.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcMessageRunnable implements Runnable {
	public final RtcConnectCallback callback;
	public final Object[] args;

	public RtcMessageRunnable(RtcConnectCallback callback, Object[] args) {
		this.callback = callback;
		this.args = args;
	}

	@Override
	public void run() {
		try {
			JSONArray jsonArray = new JSONArray(this.args[0].toString());
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject member = jsonArray.getJSONObject(i);
				// getBoolean throws JSONException when isMainSpeaker is missing or not a boolean;
				// the catch then logs, and the rest of the list is skipped.
				boolean isMainSpeaker = member.getBoolean("isMainSpeaker");
				RtcClient.a(this.callback.rtcClient, member);
				// Both branches require isMainSpeaker and a w value of publisher or host. They
				// differ only in the type string, audiovideo or audio.
				if (!RtcClient.b(this.callback.rtcClient).equals(RtcClient.a(this.callback.rtcClient).getId())) {
					if ("audiovideo".equals(RtcClient.A(this.callback.rtcClient).getType())
							&& (RtcClient.w(this.callback.rtcClient).equals("publisher") || RtcClient.w(this.callback.rtcClient).equals("host")) && isMainSpeaker) {
						RtcClient.x(this.callback.rtcClient);
						return;
					}
					if ("audio".equals(RtcClient.A(this.callback.rtcClient).getType())
							&& (RtcClient.w(this.callback.rtcClient).equals("publisher") || RtcClient.w(this.callback.rtcClient).equals("host")) && isMainSpeaker) {
						RtcClient.x(this.callback.rtcClient);
						return;
					}
				}
			}
		} catch (JSONException e) {
			Log.e("rtcclient", e.getLocalizedMessage());
		}
	}
}
