/*
 * Handles the outcome of a draw-data request for a ReplayDrawHandler. On failure it counts retries
 * per tag in the handler's map and re-issues the request. On success it parses the received string
 * as JSON and passes datas.meta.draw to the handler. It stops quietly when success is false or a
 * level is missing.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawDataCallback implements RequestHelper.RequestListener {
	public final ReplayDrawHandler handler;

	public DrawDataCallback(ReplayDrawHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onRequestFailed(String requestTag) {
		ELog.e("ReplayDrawHandler", "request draw data failed, try again. retryTime:" + ReplayDrawHandler.d(handler));
		Integer requestRetry = (Integer) ReplayDrawHandler.e(handler).get(requestTag);
		// A tag with no entry, or a count of 3 or less, is retried: null becomes 1, then 2, 3 and
		// 4. At count 4 the test fails, so each tag is retried at most four times.
		if (requestRetry == null || requestRetry <= 3) {
			requestRetry = (requestRetry == null) ? 1 : requestRetry + 1;
			ReplayDrawHandler.e(handler).put(requestTag, requestRetry);
			handler.a(ReplayDrawHandler.f(handler), requestTag);
		}
	}

	@Override
	public void onRequestSucceeded(String requestTag) {
		ELog.e("analyseRequest", "请求成功" + ReplayDrawHandler.a(handler) + "~~" + ReplayDrawHandler.b(handler) + " videoDuration：" + ReplayDrawHandler.c(handler));
		if (requestTag == null) {
			return;
		}
		try {
			ELog.i("ReplayDrawHandler", "get drawing info finished");
			// The string passed in is the JSON body; a missing success key throws JSONException,
			// which the catch logs.
			JSONObject jsonObject = new JSONObject(requestTag);
			if (!jsonObject.getBoolean("success")) {
				ELog.e(ReplayDrawHandler.class, "parseDrawingInfo failed, success = false");
				return;
			}
			JSONObject datasObject = null;
			if (jsonObject.has("datas")) {
				datasObject = jsonObject.getJSONObject("datas");
			}
			if (datasObject == null) {
				return;
			}
			JSONObject metaObject = null;
			if (datasObject.has("meta")) {
				metaObject = datasObject.getJSONObject("meta");
			}
			if (metaObject != null) {
				ReplayDrawHandler.a(handler, metaObject.getJSONObject("draw"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ELog.e(ReplayDrawHandler.class, "parseDrawingInfo has JSONException");
		}
	}
}
