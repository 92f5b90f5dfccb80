/*
 * Handles a practice-publish socket event. It reads practiceId from the event's JSON and requests
 * the practice details over HTTP, using the viewer's key as the session. When the reply reports
 * success and an existing practice, it passes the listener a PracticeInfo stamped with the
 * server's time.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticePublishCallback implements Emitter.Listener {

	public final Viewer viewer;
	public final DWLiveListener listener;

	public PracticePublishCallback(SocketPracticeHandler socketPracticeHandler, Viewer viewer,
			DWLiveListener listener) {
		this.viewer = viewer;
		this.listener = listener;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void call(Object... args) {
		try {
			// Only args[0] is read, as JSON text. A missing practiceId or malformed text throws
			// JSONException, which the outer catch prints and swallows. An empty args array throws
			// ArrayIndexOutOfBoundsException, which is not caught here.
			JSONObject json = new JSONObject(args[0].toString());

			final String practiceId = json.getString("practiceId");

			Map<String, String> params = new HashMap<String, String>();
			params.put("sessionId", viewer.getKey());
			params.put("practiceId", practiceId);
			// The local clock is only a fallback. It is replaced by response.date whenever that
			// parses.
			long time = System.currentTimeMillis();
			String encryptedUrl = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/info", true);
			String queryString = HttpUtil.createQueryString(params);
			String queryUrl = encryptedUrl + "?" + queryString;
			String cookie = "sessionId=" + viewer.getKey();
			// The request uses 5000 as its timeout argument and sends the key both in the query
			// and as a sessionId cookie. A null response ends the handler silently.
			DWHttpRequest.Response response = DWHttpRequest.retrieveHeader(queryUrl, 5000, cookie);

			if (response == null) {
				return;
			}

			// Locale.ENGLISH keeps day and month names parseable whatever the device locale is. On
			// a ParseException the trace is printed and the local time is kept.
			SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z",
					Locale.ENGLISH);
			try {
				time = format.parse(response.date).getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}

			json = new JSONObject(response.result);
			if (json.getBoolean("success")) {
				// datas holds JSON as a string, which is parsed a second time. isExist must be
				// exactly 1 for the listener to be called; otherwise nothing is reported.
				JSONObject data = new JSONObject(json.getString("datas"));
				if (data.getInt("isExist") == 1) {
					JSONObject practice = data.getJSONObject("practice");
					PracticeInfo practiceInfo = new PracticeInfo(practice);
					practiceInfo.setServerTime(time);
					listener.onPracticePublish(practiceInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
