/*
 * A socket event listener that ignores the event arguments and calls onVoteStop on the given live
 * listener.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

public class VoteStopCallback implements Emitter.EventListener {
    public final DWLiveListener listener;

    /**
     * The handler argument is accepted but not kept.
     */
    public VoteStopCallback(SocketEventHandler handler, DWLiveListener dWLiveListener) {
        this.listener = dWLiveListener;
    }

    @Override
    public void call(Object... args) {
        this.listener.onVoteStop();
    }
}
