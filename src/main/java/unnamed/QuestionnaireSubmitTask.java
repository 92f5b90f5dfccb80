/*
 * Submits a viewer's questionnaire answers over HTTP, reports the outcome to a listener and then
 * removes itself from the shared thread pool. run builds the query from the stored ids and
 * answers, sends it with a session entry taken from the viewer's key, and parses the JSON reply.
 * On each path that completes normally, the listener gets exactly one onSubmitResult call.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireSubmitTask implements Runnable {

    public final SocketQuestionnaireHandler.QuestionnaireListener listener;
    public final String answers;
    public final String userId;
    public final RoomInfo roomInfo;
    public final String questionnaireId;
    public final Viewer viewer;
    public final boolean useHttps;

    public QuestionnaireSubmitTask(SocketQuestionnaireHandler socketQuestionnaireHandler, String userId,
                                   RoomInfo roomInfo, String questionnaireId, Viewer viewer, String answers,
                                   boolean useHttps, SocketQuestionnaireHandler.QuestionnaireListener listener) {
        this.userId = userId;
        this.roomInfo = roomInfo;
        this.questionnaireId = questionnaireId;
        this.viewer = viewer;
        this.answers = answers;
        this.useHttps = useHttps;
        this.listener = listener;
        
    }

    @Override
    public void run() {
        // 提交答卷
        final Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("roomid", roomInfo.getId());
        params.put("questionnaireid", questionnaireId);
        params.put("viewerid", viewer.getId());
        params.put("viewername", viewer.getName());
        params.put("answers", answers);
        // HttpUtil.createQueryString encodes the parameters, which are appended after "?";
        // useHttps goes to HttpUtil.getUrl along with the base address, and retrieve also receives
        // 10000 and a "sessionid=" entry built from the viewer key.
        String result = DWHttpRequest.retrieve(HttpUtil.getUrl("https://eva.csslcloud.net/api/questionnaire/submit", useHttps) + "?"
                + HttpUtil.createQueryString(params), 10000,
                "sessionid=" + viewer.getKey());
        // With no response the submission is reported as unsuccessful and the task is cancelled
        // from the pool.
        if (result == null) {
            listener.onSubmitResult(false, "提交问卷失败！");
            ThreadPoolManager.getInstance().cancel(this);
            return;
        }
        // 解析答卷提交结果
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The reply must hold a boolean success and a string msg. A missing key or a non-JSON
            // body throws JSONException, which is logged and reported as a failed submission.
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");
            listener.onSubmitResult(success, msg);
        } catch (JSONException e) {
            Log.e("SocketQuestionnaire","parse data failed");
            listener.onSubmitResult(false, "提交问卷失败！");
        }
        // Cancel runs after both a parsed reply and a parse failure, matching the early return
        // above.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
