/*
 * Passes the text of an event's first argument to the listener's onInformation. An empty argument
 * array or a null first argument makes call throw.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class InformationCallback implements mt.a {

    public final DWLiveListener listener;

    public InformationCallback(SocketRoomHandler handler, DWLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... objects) {
        listener.onInformation(objects[0].toString());
    }
}
