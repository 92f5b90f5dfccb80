/*
 * Background task that submits the chosen practice options, then reports the server's parsed
 * result.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交练习并回调提交结果的任务类
 */
public class PracticeSubmitTask implements Runnable {
    public final String practiceId;
    public final ArrayList options;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public PracticeSubmitTask(SocketPracticeHandler handler, ArrayList options, String practiceId, Viewer viewer, DWLiveListener listener) {
        this.options = options;
        this.practiceId = practiceId;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The list's toString is "[a, b]"; longer than two characters, it is stripped to "a, b"
        // and then to "a,b". An empty list "[]" becomes "".
        String optionsStr = this.options.toString();
        if (optionsStr.length() > 2) {
            optionsStr = optionsStr.substring(1, optionsStr.length() - 1);
        } else {
            optionsStr = "";
        }
        // 去所有空格
        optionsStr = optionsStr.replaceAll(" ","");

        Map<String, String> data = new HashMap<>();
        data.put("practiceId", this.practiceId);
        data.put("sessionId", this.viewer.getKey());
        data.put("options", optionsStr);
        String url = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/submit", true);
        // Sends practiceId, the viewer key as sessionId and the options in the query string, with
        // a 5000 timeout and a "sessionId=" string carrying the same viewer key.
        String response = DWHttpRequest.retrieve(url + "?" + HttpUtil.createQueryString(data), 5000, "sessionId=" + this.viewer.getKey());

        // A null response returns here, before the cancel call at the end.
        if (response == null) {
            return;
        }
        try {
            JSONObject nodes = new JSONObject(response);
            // The listener is called only when success is true. A JSONException while parsing
            // is dropped, and the task is still cancelled.
            if (nodes.getBoolean("success")) {
                // datas is a JSON string nested inside the response, so it is parsed again before
                // its practice object is read.
                JSONObject data1 = new JSONObject(nodes.getString("datas"));
                JSONObject dataNode = data1.getJSONObject("practice");
                PracticeSubmitResultInfo practiceSubmitResult = new PracticeSubmitResultInfo(dataNode);

                // 返回提交练习的结果
                this.listener.onPracticeSubmitResult(practiceSubmitResult);
            }
        } catch (JSONException exception) {

        }

        ThreadPoolManager.getInstance().cancel(this);
    }

}
