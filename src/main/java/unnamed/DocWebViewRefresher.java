/*
 * Each run calls DocWebView's static b with the stored view and null as its second argument.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebViewRefresher implements Runnable {
    public final DocWebView view;

    public DocWebViewRefresher(DocWebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        DocWebView.b(view, null);
    }
}
