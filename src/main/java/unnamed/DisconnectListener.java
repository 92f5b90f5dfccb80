/*
 * Reacts to a socket disconnect event for an RtcClient. It parses the first event argument as JSON
 * and compares its disconnectid with the id read through RtcClient.a and with RtcClient.b. On a
 * match it clears the static speaking flag, calls RtcClient.y and, if RtcClient.h gives an object,
 * calls its onDisconnectSpeak.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * socket断开连接回调
 */
public class DisconnectListener implements Emitter3.EventListener {

    public final RtcClient client;

    public DisconnectListener(RtcClient client) {
        this.client = client;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject csv = new JSONObject(args[0].toString());
            String disconnectId = csv.getString("disconnectid");
            if (disconnectId.equals(RtcClient.a(client).getId())
                    || disconnectId.equals(RtcClient.b(client))) {
                RtcClient.isSpeaking = false;
                RtcClient.y(client);
                if(RtcClient.h(client) != null) {
                    RtcClient.h(client).onDisconnectSpeak();
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing disconnectid ends here with a log line; nothing on the
            // client changes.
            Log.e("rtcclient", e.getLocalizedMessage());
        }
    }
}
