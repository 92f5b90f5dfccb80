/*
 * Applies a CSS background color string to a DocWebView when run: the object from DocWebView.g
 * gets the parsed color, the string is passed to DocWebView.a, and the value read back through
 * DocWebView.b is logged and sent to the page's window.setDocCss script.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class BackgroundColorUpdater implements Runnable {
    public final String backgroundColor;
    public final DocWebView webView;


    public BackgroundColorUpdater(DocWebView webView, String backgroundColor) {
        this.webView = webView;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void run() {
        if (DocWebView.g(this.webView) != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            int bgColor = Color.parseColor(this.backgroundColor);
            DocWebView.g(this.webView).setBackgroundColor(bgColor);
        }
        DocWebView.a(this.webView, this.backgroundColor);
        ELog.i("DocWebView", "background-color:" + DocWebView.b(this.webView));

        if (Build.VERSION.SDK_INT >= 21) {
            // The literal produces JavaScript that joins two string literals, so setDocCss
            // receives the background-color declaration followed by display:inline-block.
            String evaluateStr = "javascript:window.setDocCss(\"background-color:" + DocWebView.b(this.webView) + ";\\n\" +\n" +
                    "\"display:inline-block;\")";
            this.webView.evaluateJavascript(evaluateStr, null);
        } else {
            this.webView.loadUrl("javascript:window.setDocCss(\"background-color:" + DocWebView.b(this.webView) + ";\\n\" +\n\"display:inline-block;\")");
        }

    }
}
