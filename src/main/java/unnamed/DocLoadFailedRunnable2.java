/*
 * Runnable that reports a document load failure with index 2 to the object DocWebView.d yields for
 * the owner's web view.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocLoadFailedRunnable2 implements Runnable {
  public final DocSliderAnimationTask owner;

  public DocLoadFailedRunnable2(final DocSliderAnimationTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Nothing is reported when that call yields null.
    if (DocWebView.d(owner.webView) != null)
      DocWebView.d(owner.webView).docLoadCompleteFailedWithIndex(2);
  }
}
