package unnamed;

import com.pelnovik.hezisdk.web.H5;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/** The campaign page's links and hzjs:// events go to H5 (X5 web view). */
public class TencentWebViewClientImpl extends WebViewClient {
    public final H5 h5;

    public TencentWebViewClientImpl(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return H5.handleUrl(h5, url);
    }
}
