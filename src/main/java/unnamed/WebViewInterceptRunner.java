package unnamed;

import android.webkit.WebView;

import com.pelnovik.hezisdk.web.H5;

/** Reloads the campaign page in the system web view. */
public class WebViewInterceptRunner implements Runnable {
    public final H5 h5;

    public WebViewInterceptRunner(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void run() {
        ((WebView) h5.webView).reload();
    }
}
