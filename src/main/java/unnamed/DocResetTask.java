/*
 * Runnable that passes the url to DocWebView.f, then passes the value of i to g. When the view's j
 * flag is set and i yields a non-empty string, it runs window.resetWithMeta in the page with the
 * string built by h, then calls f with null.
 */
package unnamed;

import android.os.Build;

import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocResetTask implements Runnable {
  public final DocWebView docWebView;
  public final String url;

  public DocResetTask(DocWebView docWebView, String url) {
    this.docWebView = docWebView;
    this.url = url;
  }

  @Override
  public void run() {
    DocWebView.f(docWebView, url);
    DocWebView.g(docWebView, DocWebView.i(docWebView));

    if (docWebView.j && DocWebView.i(docWebView) != null
        && !DocWebView.i(docWebView).equals("")) {
      final String uploadUrl = DocWebView.h(docWebView, DocWebView.i(docWebView));
      // On SDK 21 and above the script runs through evaluateJavascript with no result callback.
      // Below that it is loaded as a javascript: URL.
      if (Build.VERSION.SDK_INT >= 21) {
        docWebView.evaluateJavascript("window.resetWithMeta(" + uploadUrl + ")", null);
      } else {
        docWebView.loadUrl("javascript:window.resetWithMeta(" + uploadUrl + ")");
      }
      DocWebView.f(docWebView, null);
    }
  }
}
