/*
 * Runnable that sleeps on its own thread, then posts a SocketAnimationTask built from itself to
 * socketHandler.docView, so the follow-up runs after the pause through that view's queue.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;
import org.json.JSONObject;

public class DelayedSocketTask implements Runnable {
    public final JSONObject roomInfo;
    public final DocPdfCallback socketHandler;

    public DelayedSocketTask(DocPdfCallback socketHandler, JSONObject roomInfo) {
        this.socketHandler = socketHandler;
        this.roomInfo = roomInfo;
    }

    @Override
    public void run() {
        try {
            // A room delay time of 0 waits 1300 ms; any other delay time waits 3000 ms.
            long delaytime = DWLive.getInstance().getRoomInfo().getDelayTime() == 0 ? 1300 : 3000;
            Thread.sleep(delaytime);
        } catch (InterruptedException e) {
            // An interrupted sleep is only logged; the post below still happens, just earlier.
            Log.e("SocketRoomHandler", e.getMessage());
        }
        socketHandler.docView.post(new SocketAnimationTask(this));
    }
}
