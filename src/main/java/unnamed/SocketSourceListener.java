/*
 * Socket event listener that casts the first event argument to String and forwards it to the live
 * listener's onSwitchSource.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class SocketSourceListener  implements Emitter.Listener {
    public final DWLiveListener listener;

    /**
     * The handler argument is not kept.
     */
    public SocketSourceListener(SocketRoomHandler handler, DWLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        // An empty args array or a non-string first argument throws here.
        listener.onSwitchSource((String)args[0]);
    }
}
