package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelnovik.hezisdk.web.H5;

/** The campaign page's title goes to the top bar (system web view). */
public class WebChromeClientImpl extends WebChromeClient {
    public final H5 h5;

    public WebChromeClientImpl(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        h5.titleView.setText(title);
    }
}
