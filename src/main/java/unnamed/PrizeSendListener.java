package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

public class PrizeSendListener implements mt.a {
    public final DWLiveListener listener;

    public PrizeSendListener(SocketEventHandler socketEventHandler, DWLiveListener listener) {
        this.listener = listener;
    }

    /**
     * Needs at least one argument; objs[0].toString() is parsed as the record.
     */
    @Override
    public void call(Object... objs) {
        try {
            cxb prizeRecord = new cxb(objs[0].toString());
            String viewerId = prizeRecord.h("viewerId");
            String viewerName = prizeRecord.h("viewerName");
            int type = prizeRecord.d("type");
            listener.onPrizeSend(type, viewerId, viewerName);
        } catch (_wb exp) {
            Log.e("SocketEventHandler", exp.getLocalizedMessage());
        }
    }
}
