/*
 * Socket listener that parses the first event argument as JSON and hands its practiceId string to
 * the live listener's onPracticeStop.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeStopListener implements Emitter3.EventListener {
    public final DWLiveListener listener;

    public PracticeStopListener(SocketPracticeHandler socketPracticeHandler, DWLiveListener dWLiveListener) {
        this.listener = dWLiveListener;
    }

    @Override
    public void call(Object... args) {
        // Invalid JSON or a missing practiceId only prints a stack trace, and the listener is not
        // called.
        try {
            this.listener.onPracticeStop(new JSONObject(args[0].toString()).getString("practiceId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
