package unnamed;

import com.pelnovik.hezisdk.web.H5;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/** The campaign page's title goes to the top bar (X5 web view). */
public class TencentWebChromeClientImpl extends WebChromeClient {
    public final H5 h5;

    public TencentWebChromeClientImpl(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        h5.titleView.setText(title);
    }
}
