/*
 * Fetches statistics for one practice id on behalf of a viewer and passes the parsed result to the
 * listener. run makes a blocking request on its calling thread and afterwards cancels itself in
 * the thread pool manager.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeStatisTask implements Runnable {
    public final String practiceId;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public PracticeStatisTask(SocketPracticeHandler socketPracticeHandler, String practiceId, Viewer viewer, DWLiveListener dwLiveListener) {
        this.practiceId = practiceId;
        this.viewer = viewer;
        this.listener = dwLiveListener;
    }

    /**
     * Fetches practice statistics with a 5000 timeout. Results reach the listener only when the
     * response's "success" value is true. The viewer key is sent both as a sessionId parameter and in
     * the last request argument.
     */
    @Override
    public void run() {
        // createQueryString turns this map into the query appended after "?".
        Map<String, String> params = new HashMap<>();
        params.put("practiceId", this.practiceId);
        params.put("sessionId", this.viewer.getKey());
        String result = DWHttpRequest.retrieve(HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/statis", true) + "?" + HttpUtil.createQueryString(params), 5000, "sessionId=" + this.viewer.getKey());
        // With no response, run returns before reaching the cancel call.
        if (result == null) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(result);
            if (jo.optBoolean("success", false)) {
                // "datas" holds JSON as a string, so it is parsed a second time before "practice"
                // is taken out.
                JSONObject jo2 = new JSONObject(jo.getString("datas")).getJSONObject("practice");
                this.listener.onPracticStatis(new PracticeStatisInfo(jo2));
            }
        } catch (JSONException e) {
        }
        // Reached after a success, after an unsuccessful response, or after a malformed body whose
        // JSONException is dropped without calling the listener.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
