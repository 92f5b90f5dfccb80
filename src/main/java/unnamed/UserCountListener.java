/*
 * Turns the first argument of a socket callback into a user count for the live listener: null
 * reports 0, and anything else is parsed from its text as an int.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class UserCountListener implements mt.a {

    public final DWLiveListener listener;

    public UserCountListener(SocketRoomHandler socketRoomHandler, DWLiveListener dwLiveListener) {
        this.listener = dwLiveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            if (args[0] == null) {
                listener.onUserCountMessage(0);
                return;
            }
            int count = Integer.parseInt(args[0].toString());
            listener.onUserCountMessage(count);
        } catch (Exception e) {
            Log.e("SocketRoomHandler", e.getMessage());
        }
    }
}
