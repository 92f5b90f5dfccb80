/*
 * Reports a document load failure with index 6 to whatever DocWebView.d returns for this view.
 * Nothing happens when that result is null.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

/**
 * 文档加载失败
 */
public class DocLoadFailedRunnable implements Runnable {

	public final DocWebView webView;

	public DocLoadFailedRunnable(DocWebView webView) {
		this.webView = webView;
	}

	@Override
	public void run() {
		if (DocWebView.d(webView) != null) {
			DocWebView.d(webView).docLoadCompleteFailedWithIndex(6);
		}
	}
}
