/*
 * Background task that fetches the current questionnaire for a viewer over HTTP, parses the JSON
 * reply and, on success, passes a QuestionnaireInfo to the DWLiveListener. A null reply, a false
 * success flag or bad JSON is only logged, and the listener hears nothing. Unless some other
 * exception escapes, the task then removes itself from ThreadPoolManager.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取问卷信息
 */
public class QuestionnaireFetcher implements Runnable {

    public final boolean secure;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public QuestionnaireFetcher(SocketQuestionnaireHandler handler, boolean secure, Viewer viewer, DWLiveListener listener) {
        this.secure = secure;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // secure picks the URL form through HttpUtil.getUrl, and the viewer's key is sent as
            // the sessionid parameter.
            String result = DWHttpRequest.retrieve(HttpUtil.getUrl("https://eva.csslcloud.net/api/questionnaire/info", secure), 5000, "sessionid=" + viewer.getKey());
            if (result == null) {
                Log.e("SocketQuestionnaire", "fetch questionnaire result is null");
            } else {
                JSONObject resultCsv = new JSONObject(result);
                if (resultCsv.getBoolean("success")) {
                    // datas is read as text and parsed again, which works whether the reply holds
                    // it as a string or as a nested object.
                    JSONObject datas = new JSONObject(resultCsv.getString("datas"));
                    JSONObject questionnaireCsv = datas.getJSONObject("questionnaire");
                    QuestionnaireInfo questionnaireInfo = new QuestionnaireInfo(questionnaireCsv);
                    listener.onQuestionnairePublish(questionnaireInfo);
                } else {
                    // A false success flag only logs errorCode; if errorCode is missing, getInt
                    // throws and the catch below handles it.
                    Log.e("SocketQuestionnaire", "获取问卷的详细信息失败，错误码 " + resultCsv.getInt("errorCode"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ThreadPoolManager.getInstance().cancel(this);
    }
}
