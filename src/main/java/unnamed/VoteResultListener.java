/*
 * Parses the first socket event argument as a JSONObject and hands it to the live listener's
 * onVoteResult; text that is not valid JSON is logged under the SocketEventHandler tag and not
 * delivered.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteResultListener implements mt.a {
    public final DWLiveListener listener;

    public VoteResultListener(SocketEventHandler handler, final DWLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        try {
            // args[0] is read with no length check, so the event must carry at least one argument.
            JSONObject jsonObject = new JSONObject(args[0].toString());
            listener.onVoteResult(jsonObject);
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }
}
