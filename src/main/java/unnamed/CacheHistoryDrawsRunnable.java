/*
 * Runnable that passes a JSON array of drawing history to the page loaded in a DocWebView by
 * calling the page's window.cacheHistoryDraws function. The constructor does not keep the
 * DrawManager.
 */
package unnamed;

import android.os.Build;

import com.bokecc.sdk.mobile.live.replay.doc.DrawManager;
import com.bokecc.sdk.mobile.live.widget.DocWebView;
import org.json.JSONArray;

public class CacheHistoryDrawsRunnable implements Runnable{
    public final DocWebView view;
    public final JSONArray drawHistory;

    public CacheHistoryDrawsRunnable(DrawManager manager, DocWebView view, JSONArray drawHistory) {
        this.view = view;
        this.drawHistory = drawHistory;
    }

    @Override
    public void run() {
        // API 19 and later can use evaluateJavascript, but the check here starts at API 21; older
        // devices fall back to a javascript: URL.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The array's toString output is pasted in as a JavaScript literal; the null callback
            // drops the script's return value.
            view.evaluateJavascript(
                    "window.cacheHistoryDraws(" + drawHistory.toString() + ")",
                    null);
        } else {
            view.loadUrl("javascript:window.cacheHistoryDraws(" + drawHistory.toString() + ")");
        }
    }
}
