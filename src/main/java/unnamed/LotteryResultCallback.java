/*
 * Handles a lottery socket event by parsing its first argument as JSON and reporting to the live
 * listener. It signals that another draw is starting when winners remain, then reports whether the
 * local viewer won.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryResultCallback implements Emitter3.EventListener {
    public final DWLiveListener listener;
    public final Viewer viewer;

    public LotteryResultCallback(SocketEventHandler socketEventHandler, DWLiveListener listener, Viewer viewer) {
        this.listener = listener;
        this.viewer = viewer;
    }

    @Override
    public void call(Object... args) {
        try {
            // Only JSONException is caught, so a missing key or malformed text ends in a log entry
            // and neither callback fires.
            JSONObject csvRecord = new JSONObject(args[0].toString());
            int remainNum = csvRecord.getInt("remainNum");
            String lotteryCode = csvRecord.getString("lotteryCode");
            String rcvViewerId = csvRecord.getString("viewerId");
            String rcvViewerName = csvRecord.getString("viewerName");
            String lotteryId = csvRecord.getString("lotteryId");
            // This check runs before the result callback, so a start notice arrives first whenever
            // remainNum is above zero.
            if (remainNum > 0) {
                listener.onStartLottery(lotteryId);
            }
            // Both id and name must match. A matching id with a different name counts as a loss,
            // and then the code is passed as null.
            if (viewer.getId().equals(rcvViewerId) && viewer.getName().equals(rcvViewerName)) {
                listener.onLotteryResult(true, lotteryCode, lotteryId, rcvViewerName);
            } else {
                listener.onLotteryResult(false, null, lotteryId, rcvViewerName);
            }
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }
}
