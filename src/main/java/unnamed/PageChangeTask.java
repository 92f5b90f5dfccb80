/*
 * Runnable that changes the page of a DocWebView. It hands a pageChange JavaScript URL built from
 * the script argument to DocWebView.b. When the view's j flag is set, it then runs the script that
 * DocWebView.e returns.
 */
package unnamed;

import android.os.Build;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class PageChangeTask implements Runnable {
  public final DocWebView webView;
  public final String pageScript;

  public PageChangeTask(DocWebView docWebView, String changePageScript) {
    this.webView = docWebView;
    this.pageScript = changePageScript;
  }

  @Override
  public void run() {
    // For pageScript 3 the URL is javascript:pageChange(3).
    DocWebView.b(webView, "javascript:pageChange(" + pageScript + ")");
    ELog.d("DocWebView", "changePage:dp hasLoad ? " + webView.j);
    if (webView.j) {
      ELog.d("DocWebView", "changePage:do change page--:" + DocWebView.e(webView));
      // From Lollipop on the script runs through evaluateJavascript with no result callback; older
      // versions run it through loadUrl.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        webView.evaluateJavascript(DocWebView.e(webView), null);
      } else {
        webView.loadUrl(DocWebView.e(webView));
      }
    }
  }
}
