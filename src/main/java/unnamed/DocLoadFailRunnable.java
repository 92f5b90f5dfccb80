/*
 * When run, calls docLoadCompleteFailedWithIndex(5) on the object that DocWebView.d returns for
 * the held view.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocLoadFailRunnable implements Runnable {
    public final DocWebView docWebView;

    public DocLoadFailRunnable(DocWebView docWebView) {
        this.docWebView = docWebView;
    }

    @Override
    public void run() {
        // The call is skipped when d returns null.
        if (DocWebView.d(this.docWebView) != null) {
            DocWebView.d(this.docWebView).docLoadCompleteFailedWithIndex(5);
        }
    }
}
