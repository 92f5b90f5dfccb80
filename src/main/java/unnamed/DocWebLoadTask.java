/*
 * Runnable that loads the document web view at most once. It acts only while the view's j and k
 * fields are both false. It sets k before calling DocWebView.c with the url, and then loads the
 * address that DocWebView.f returns.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

public class DocWebLoadTask implements Runnable {
   public final DocWebView webView;
   public final String url;

   public DocWebLoadTask(DocWebView webView, String url) {
      super();
      this.webView = webView;
      this.url     = url;
   }

   @Override
   public void run() {
      // start loading only once
      if (!webView.j && !webView.k) {
         // k is set before loading, so any later run against the same view returns early.
         webView.k = true;
         DocWebView.c(webView, url);

         ELog.i("DocWebView", "webView start load dp...");
         String dp = DocWebView.f(webView);
         webView.loadUrl(dp);
      }
   }
}
