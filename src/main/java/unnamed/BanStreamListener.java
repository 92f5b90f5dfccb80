/*
 * Socket event callback that marks the current live room as banned and then passes the ban reason
 * from the event payload to the listener.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class BanStreamListener implements mt.a {
    public final DWLiveListener listener;

    /**
     * The socket handler argument is not stored; only the listener is kept.
     */
    public BanStreamListener(SocketRoomHandler socketRoomHandler, DWLiveListener dWLiveListener) {
        this.listener = dWLiveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            RoomInfo roomInfo = DWLive.getInstance().getRoomInfo();
            if (roomInfo != null) {
                // The ban flag is set before the payload is parsed, so it stays set even when
                // parsing fails and the listener is skipped.
                roomInfo.setIsBan(1);
            }
            this.listener.onBanStream(new JSONObject(args[0].toString()).getString("reason"));
        } catch (JSONException e) {
            // If reading args[0] throws JSONException, the listener is not called.
            e.printStackTrace();
        }
    }
}
