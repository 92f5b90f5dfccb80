/*
 * Socket listener that parses the text of the first event argument as JSON and passes its
 * questionnaireId string to DWLiveListener.onQuestionnaireStop.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireStopCallback implements Emitter3.EventListener {
   public final DWLiveListener listener;

   public QuestionnaireStopCallback(SocketQuestionnaireHandler handler, DWLiveListener listener) {
      this.listener = listener;
   }

   @Override
   public void call(Object... args) {
      try {
         JSONObject e = new JSONObject(args[0].toString());
         String questionnaireId = e.getString("questionnaireId");
         this.listener.onQuestionnaireStop(questionnaireId);
      } catch (JSONException ex) {
         ex.printStackTrace();
      }

   }
}
