/*
 * Timer task that ends speaking on an RTC client. It notifies the object from RtcClient.h if one
 * is present, clears the static isSpeaking flag, then disposes of the client.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import java.util.TimerTask;

public class SpeakingTimeoutTask  extends TimerTask {
      public final RtcClient client;

      public SpeakingTimeoutTask(RtcClient client) {
         this.client = client;
      }

      public void run() {
         if (RtcClient.h(this.client) != null) {
            RtcClient.h(this.client).onDisconnectSpeak();
         }

         // isSpeaking is static, so this clears the flag for every client.
         RtcClient.isSpeaking = false;
         this.client.dispose();
      }
}
