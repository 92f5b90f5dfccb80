package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class BroadcastMsgHandler implements Emitter3.EventListener {

    public final DWLiveListener listener;

    /**
     * The handler argument is not stored.
     */
    public BroadcastMsgHandler(SocketRoomHandler handler, DWLiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... objects) {
        // 获取每个消息的内容值
        if (objects[0] != null && !objects[0].toString().isEmpty()) {
            try {
                CsvRecord record = new CsvRecord(objects[0].toString());
                String value = record.get("value");
                record = new CsvRecord(value);
                if (listener != null) {
                    listener.onBroadcastMsg(record.get("content"));
                }
            } catch (WrappedException e) {
                // A parse error is printed and the message dropped.
                e.printStackTrace();
            }
        }
    }
}
