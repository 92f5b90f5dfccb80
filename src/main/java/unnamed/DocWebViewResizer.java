/*
 * Runnable that makes the document web view run its page's window.resize() script.
 */
package unnamed;

import android.os.Build;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewResizer implements Runnable {
    public final DocWebView webView;

    public DocWebViewResizer(DocWebView docWebView) {
        this.webView = docWebView;
    }

    @Override
    public void run() {
        // API 21 and up use evaluateJavascript with no result callback; older versions load a
        // javascript: URL that runs the same script.
        if (Build.VERSION.SDK_INT >= 21) {
            this.webView.evaluateJavascript("javascript:window.resize()", null);
        } else {
            this.webView.loadUrl("javascript:window.resize()");
        }
    }
}
