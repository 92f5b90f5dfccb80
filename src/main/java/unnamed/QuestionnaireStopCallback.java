package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;

public class QuestionnaireStopCallback implements Emitter3.EventListener {
   public final DWLiveListener listener;

   /**
    * The handler is not kept. Only the listener is used.
    */
   public QuestionnaireStopCallback(SocketQuestionnaireHandler handler, DWLiveListener listener) {
      this.listener = listener;
   }

   @Override
   public void call(Object... args) {
      try {
         // args[0] must exist. A parse failure is printed and the listener is not called.
         CsvRecord e = new CsvRecord(args[0].toString());
         String questionnaireId = e.getString("questionnaireId");
         this.listener.onQuestionnaireStop(questionnaireId);
      } catch (WrappedException ex) {
         ex.printStackTrace();
      }

   }
}
