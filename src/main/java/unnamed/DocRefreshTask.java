/*
 * Runnable that passes its stored DocWebView to the static DocWebView.j each time it runs.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocRefreshTask implements Runnable {
    public final DocWebView view;

    public DocRefreshTask(DocWebView webView) {
        this.view = webView;
    }

    @Override
    public void run() {
        DocWebView.j(this.view);
    }
}
