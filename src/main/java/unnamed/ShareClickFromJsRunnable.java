/*
 * Parses a JSON share description from the page's script into the H5 screen's share fields, then
 * refreshes its share view.
 */
package unnamed;

import com.pelnovik.hezisdk.web.H5;

import org.json.JSONException;
import org.json.JSONObject;

/** The page's script hands its share content, as JSON, to the share button. */
public class ShareClickFromJsRunnable implements Runnable {
    public final H5.JsBridge bridge;
    public final String json;

    public ShareClickFromJsRunnable(H5.JsBridge bridge, String json) {
        this.bridge = bridge;
        this.json = json;
    }

    @Override
    public void run() {
        // The bridge's context must be the H5 activity, or the cast throws.
        H5 h5 = (H5) bridge.context;
        try {
            JSONObject share = new JSONObject(json);
            // optString gives "" for a missing key, so absent fields clear any earlier value
            // instead of keeping it.
            h5.shareTitle = share.optString("title");
            h5.shareContent = share.optString("content");
            h5.shareLinkUrl = share.optString("linkUrl");
            h5.shareImgUrl = share.optString("imgUrl");
            h5.shareCallbackName = share.optString("shareCallback");
            H5.updateShareView(h5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
