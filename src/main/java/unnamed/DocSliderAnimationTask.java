/*
 * Reacts to a slide animation change in a DocWebView by logging the index and running the view's
 * static helpers in a fixed order. It then posts a DocLoadFailedRunnable2 built around this task.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocSliderAnimationTask implements Runnable {
  public final DocWebView webView;
  public final int index;

  public DocSliderAnimationTask(DocWebView webView, int index) {
    this.webView = webView;
    this.index = index;
  }

  @Override
  public void run() {
    ELog.e("DocWebView", "JavascriptInterface dp animationSliderChange:" + index);
    if (DocWebView.h(webView) != null) {
      if (DocWebView.e(webView,DocWebView. h(webView))) {
        DocWebView.d(webView,null);
      }
    }
    DocWebView.c(webView).set(0);
    // View.post queues the follow-up on the view's message queue instead of running it inline.
    webView.post(new DocLoadFailedRunnable2(this));
  }
}
