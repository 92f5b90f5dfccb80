/*
 * Runnable that, when run, loads about:blank into the held DocWebView, replacing whatever page it
 * was showing.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class BlankPageLoader implements Runnable {
    public final DocWebView webView;

    public BlankPageLoader(DocWebView docWebView) {
        this.webView = docWebView;
    }

    @Override
    public void run() {
        this.webView.loadUrl("about:blank");
    }
}
