/*
 * Socket event callback that ends the client's speaking session when the event's disconnectid
 * matches either of two ids read from the RtcClient, then notifies the client's callback if one is
 * set.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;
import org.json.JSONException;
import org.json.JSONObject;

public class DisconnectSpeakListener implements mt.a {
    public final RtcClient client;

    public DisconnectSpeakListener(RtcClient rtcClient) {
        this.client = rtcClient;
    }

    @Override
    public void call(Object... args) {
        try {
            String disconnectId = new JSONObject(args[0].toString()).getString("disconnectid");
            // An event naming any other id changes nothing.
            if (disconnectId.equals(RtcClient.a(this.client).getId()) || disconnectId.equals(RtcClient.b(this.client))) {
                // The static speaking flag is cleared before disConnectSpeak runs.
                RtcClient.isSpeaking = false;
                this.client.disConnectSpeak();
                if (RtcClient.h(this.client) != null) {
                    RtcClient.h(this.client).onDisconnectSpeak();
                }
            }
        } catch (JSONException e) {
            // A JSONException while reading args[0] is only logged.
            Log.e("rtcclient", e.getLocalizedMessage());
        }
    }

}
