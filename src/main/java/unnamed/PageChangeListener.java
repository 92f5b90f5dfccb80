/*
 * Handles a page-change event from the live socket. It parses the first argument as JSON, records
 * the raw action on the document view and builds a PageInfo from the value object. It then hands
 * the result to a PageChangeNotifier on a new thread. The page's own width and height are read
 * before any change, and under FIT_XY scaling the JSON's dimensions are replaced by the view's
 * current size. A JSONException, such as a missing value object, is only logged, and nothing is
 * notified.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.widget.DocWebView;
import org.json.JSONException;
import org.json.JSONObject;

public class  PageChangeListener implements EventEmitter.Listener {

    public final SocketRoomHandler handler;

    public final DocWebView docView;

    public final boolean keepAspect;

    public final DWLiveListener listener;

    public PageChangeListener(SocketRoomHandler handler, DocWebView view, boolean keepAspect, DWLiveListener listener) {
        this.handler = handler;
        this.docView = view;
        this.keepAspect = keepAspect;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        try {
            // Only args[0] is read, and its toString result is what gets parsed.
            String byte2String = args[0].toString();
            final JSONObject json = new JSONObject(byte2String);

            ELog.e("SocketRoomHandler", "onPageChangeListener........:" + byte2String);

            docView.saveOriginalPagAction(json.toString());

            final PageInfo pageInfo;
            pageInfo = new PageInfo(json.getJSONObject("value"), keepAspect);

            int viewWidth = docView.getWidth();
            int viewHeight = docView.getHeight();
            JSONObject value = json.getJSONObject("value");
            // An absent width or height defaults to 0; for example, value {"width":800} gives pw
            // 800 and ph 0.
            int pw = value.has("width") ? value.getInt("width") : 0;
            int ph = value.has("height") ? value.getInt("height") : 0;

            // 如果文档在缩放铺满父容器的话，这个地方长度要给文档的父容器
            if (SocketRoomHandler.b(handler) == DocView.ScaleType.FIT_XY) {
                // pw and ph were read before this overwrite, so the notifier still receives the
                // document's own size alongside the view size now in json.
                value.put("width", viewWidth);
                value.put("height", viewHeight);
                json.put("value", value);
            }

            // Notification runs on a separate thread, so call returns without waiting for it.
            new Thread(new PageChangeNotifier(handler, json, pageInfo, pw, ph)).start();
        } catch (JSONException e) {
            Log.e("SocketRoomHandler", e.getMessage());
        }
    }
}
