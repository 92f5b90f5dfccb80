/*
 * Socket event listener that parses the string form of its first argument as JSON and passes the
 * type, viewerId and viewerName fields to the live listener's onPrizeSend.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class PrizeSendListener implements mt.a {
    public final DWLiveListener listener;

    /**
     * The SocketEventHandler argument is not stored.
     */
    public PrizeSendListener(SocketEventHandler socketEventHandler, DWLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... objs) {
        try {
            JSONObject prizeRecord = new JSONObject(objs[0].toString());
            String viewerId = prizeRecord.getString("viewerId");
            String viewerName = prizeRecord.getString("viewerName");
            int type = prizeRecord.getInt("type");
            listener.onPrizeSend(type, viewerId, viewerName);
        } catch (JSONException exp) {
            Log.e("SocketEventHandler", exp.getLocalizedMessage());
        }
    }
}
