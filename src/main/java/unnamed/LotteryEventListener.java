/*
 * Socket event handler that parses the first argument as JSON, reads its lotteryId string and
 * passes it to the listener's onStopLottery.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket消息-抽奖事件
 */
public class LotteryEventListener implements Emitter3.EventListener {
  public final DWLiveListener listener;

  public LotteryEventListener(SocketEventHandler eventHandler, DWLiveListener listener) {
    this.listener = listener;
  }

  @Override
  public void call(Object... args) {
    try {
      String lotteryId = new JSONObject(args[0].toString()).getString("lotteryId");
      listener.onStopLottery(lotteryId);
    } catch (JSONException e) {
      // Malformed JSON or a missing lotteryId is logged and dropped, and onStopLottery is not
      // called.
      Log.e("SocketEventHandler", e.getLocalizedMessage());
    }
  }
}
