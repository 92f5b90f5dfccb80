package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnovik.hezisdk.web.H5;

/** The campaign page's links and hzjs:// events go to H5 (system web view). */
public class WebViewClientImpl extends WebViewClient {
    public final H5 h5;

    public WebViewClientImpl(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return H5.handleUrl(h5, url);
    }
}
