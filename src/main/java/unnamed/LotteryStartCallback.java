/*
 * Socket event listener that reads lotteryId from the JSON in the first event argument and
 * forwards it to DWLiveListener.onStartLottery.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryStartCallback implements Emitter3.EventListener {
    public final DWLiveListener listener;

    /**
     * The SocketEventHandler argument is accepted but not stored.
     */
    public LotteryStartCallback(SocketEventHandler eventHandler, DWLiveListener listener){
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        try {
            // Only args[0] is read, and its toString must be a JSON object with a string
            // lotteryId. Otherwise the JSONException is logged and the listener is not called.
            String prizeId = new JSONObject(args[0].toString()).getString("lotteryId");
            this.listener.onStartLottery(prizeId);
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }
}
