/*
 * Event listener that acts only when the template's PDF view setting is not "0". It parses the
 * first event argument as JSON and starts a new thread that runs DelayedSocketTask. That task gets
 * this callback, which holds the room handler and doc view, together with the "value" object.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import com.bokecc.sdk.mobile.live.widget.DocWebView;
import org.json.JSONException;
import org.json.JSONObject;

public class DocPdfCallback implements EventEmitter.EventListener {
    public final DocWebView docView;
    public final SocketRoomHandler roomHandler;
    public final TemplateInfo templateInfo;

    public DocPdfCallback(SocketRoomHandler socketRoomHandler, TemplateInfo templateInfo, DocWebView docWebView) {
        this.roomHandler = socketRoomHandler;
        this.templateInfo = templateInfo;
        this.docView = docWebView;
    }

    @Override
    public void call(Object... objArr) {
        // A null setting also counts as not "0", so the parse goes ahead.
        if (!"0".equals(this.templateInfo.getPdfView())) {
            String data = objArr[0].toString();
            try {
                JSONObject value = new JSONObject(data).getJSONObject("value");
                new Thread(new DelayedSocketTask(this, value)).start();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
