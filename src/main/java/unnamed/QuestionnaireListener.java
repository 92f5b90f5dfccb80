/*
 * Socket event handler that reads a questionnaireId from the first event argument and fetches that
 * questionnaire's details over HTTP, sending the viewer's key as the session id. It passes the
 * parsed QuestionnaireInfo to the live listener. The request returns its body as a string, so the
 * thread that delivers the event waits for it.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireListener implements EventEmitter.EventListener {
  public final boolean secure;
  public final Viewer viewer;
  public final DWLiveListener listener;

  /**
   * The socket handler argument is accepted but not kept.
   */
  public QuestionnaireListener(SocketQuestionnaireHandler socketHandler,
       boolean secure, Viewer viewer, DWLiveListener listener) {
    this.secure = secure;
    this.viewer = viewer;
    this.listener = listener;
  }

  @Override
  public void call(Object... objects) {
    try {
      // The event needs at least one argument. An empty call throws outside the JSONException
      // catch.
      JSONObject record = new JSONObject(objects[0].toString());
      String questionnaireId = record.getString("questionnaireId");
      // The secure flag goes to HttpUtil.getUrl with the base address. questionnaireId is appended
      // as it is, without URL encoding.
      String url = HttpUtil.getUrl("https://eva.csslcloud.net/api/questionnaire/info", secure) + "?questionnaireId=" + questionnaireId;
      String httpResponse = DWHttpRequest.retrieve(url, 5000, "sessionid=" + viewer.getKey());
      // A null response ends the handler without notifying the listener.
      if(httpResponse == null)
        return;
      record = new JSONObject(httpResponse);
      // getBoolean throws JSONException when success is absent. The catch below only prints that
      // exception.
      if(record.getBoolean("success")) {
        // datas holds JSON as a string, so it is parsed again to reach the questionnaire object.
        String result = record.getString("datas");
        JSONObject questionnaireData = new JSONObject(result).getJSONObject("questionnaire");
        QuestionnaireInfo questionnaire = new QuestionnaireInfo(questionnaireData);
        listener.onQuestionnairePublish(questionnaire);
      }
      else {
        // On failure only the errorCode is logged, and the listener is not called.
        Log.e("SocketQuestionnaire", "获取问卷的详细信息失败，错误码 " + record.get("errorCode"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
