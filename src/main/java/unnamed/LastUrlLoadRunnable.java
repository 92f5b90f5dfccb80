package unnamed;

import com.work.onlineschool.views.web.BannerHtmlActivity;

public class LastUrlLoadRunnable implements Runnable {

  public final BannerHtmlActivity.JsBridge owner;

  public LastUrlLoadRunnable(BannerHtmlActivity.JsBridge owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Loads the last entry of the url history. An empty history gives index -1.
    BannerHtmlActivity.getWebView(owner.this$0)
        .loadUrl((String) BannerHtmlActivity.getUrlHistory(owner.this$0)
            .get(BannerHtmlActivity.getUrlHistory(owner.this$0).size() - 1));
  }
}
