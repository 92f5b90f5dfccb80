/*
 * Socket event listener that unwraps a broadcast message and hands its text to a DWLiveListener.
 * The payload is JSON whose "value" field is itself a JSON string, and the "content" field of that
 * inner object goes to onBroadcastMsg.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastMsgHandler implements Emitter3.EventListener {

    public final DWLiveListener listener;

    public BroadcastMsgHandler(SocketRoomHandler handler, DWLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... objects) {
        // 获取每个消息的内容值
        if (objects[0] != null && !objects[0].toString().isEmpty()) {
            try {
                JSONObject record = new JSONObject(objects[0].toString());
                String value = record.getString("value");
                // Second parse, e.g. {"value":"{\"content\":\"hi\"}"} yields the content "hi".
                record = new JSONObject(value);
                if (listener != null) {
                    listener.onBroadcastMsg(record.getString("content"));
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing key is printed and dropped, and the listener is not
                // told.
                e.printStackTrace();
            }
        }
    }
}
