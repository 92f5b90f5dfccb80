/*
 * A chrome client for a DocWebView that logs load progress and console output under the DocWebView
 * tag. When a page reaches full progress and DocWebView.a(view) is non-null, it passes the page
 * URL to that object's a method. It then injects a window.setDocCss call that sets the background
 * color from DocWebView.b(view) and sets inline-block display.
 */
package unnamed;

import android.os.Build;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class DocChromeClient extends WebChromeClient {
    public final DocWebView view;

    public DocChromeClient(DocWebView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        ELog.d("DocWebView", "Chrome Client  load callback progress=" + newProgress);
        // Progress values below 100 are only logged.
        if (newProgress == 100 &&
                DocWebView.a(view) != null) {
            DocWebView.a(view).a(webView.getUrl());
            // evaluateJavascript is used only from API 21 on. Older devices run the same script by
            // loading it as a javascript: URL, which gives no result callback.
            if (Build.VERSION.SDK_INT >= 21) {
                view.evaluateJavascript(
                        "javascript:window.setDocCss(\""
                                + "background-color:" + DocWebView.b(view) + ";\\n\" +\n\"" +
                                "display:inline-block;" + "\")",
                        null);
            } else {
                view.loadUrl(
                        "javascript:window.setDocCss(\""
                                + "background-color:" + DocWebView.b(view) + ";\\n\" +\n\"" +
                                "display:inline-block;" + "\")");
            }
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ELog.d("DocWebView", "onConsoleMessage:" + consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }
}
