/*
 * Runnable that loads the last URL of BannerHtmlActivity's URL history into that activity's web
 * view. It reaches the activity through the JsBridge's activity field.
 */
package unnamed;

import com.work.onlineschool.views.web.BannerHtmlActivity;

public class LastUrlLoadRunnable implements Runnable {

  public final BannerHtmlActivity.JsBridge owner;

  public LastUrlLoadRunnable(BannerHtmlActivity.JsBridge owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // get(size - 1) throws if the history is empty, so a URL must already be recorded.
    BannerHtmlActivity.getWebView((BannerHtmlActivity) owner.activity)
        .loadUrl((String) BannerHtmlActivity.getUrlHistory((BannerHtmlActivity) owner.activity)
            .get(BannerHtmlActivity.getUrlHistory((BannerHtmlActivity) owner.activity).size() - 1));
  }
}
