/*
 * Calls the page's window.resize() in a DocWebView. On SDK 21 or newer it uses evaluateJavascript
 * with no result callback; on older versions it loads the call as a javascript: URL.
 */
package unnamed;

import android.os.Build;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class WindowResizeTask implements Runnable {
    public final DocWebView webView;

    public WindowResizeTask(DocWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.webView.evaluateJavascript("javascript:window.resize()", null);
        } else {
            this.webView.loadUrl("javascript:window.resize()");
        }
    }
}
