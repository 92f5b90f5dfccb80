package unnamed;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.work.onlineschool.views.web.HtmlActivity;

/**
 * The plain web page's client: a tapped link opens in the same view.
 */
public class HtmlWebViewClient extends WebViewClient {

    public final HtmlActivity activity;

    public HtmlWebViewClient(HtmlActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
