package unnamed;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.work.onlineschool.views.web.BannerHtmlActivity;

/**
 * The banner page's web client: a link the user tapped opens in place and is remembered, so that
 * Back (goBack) returns through the pages; a finished page marks the activity's page as loaded.
 */
public class BannerChromeClient extends WebViewClient {

    public final BannerHtmlActivity activity;

    public BannerChromeClient(BannerHtmlActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (activity.userTouched) {
            activity.urlHistory.add(url);
            activity.userTouched = false;
        }
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.pageLoaded = true;
    }
}
