package unnamed;

import com.pelnovik.hezisdk.web.H5;
import com.tencent.smtt.sdk.WebView;

/** Reloads the campaign page in the X5 web view. */
public class TencentReloadRunnable implements Runnable {
    public final H5 h5;

    public TencentReloadRunnable(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void run() {
        ((WebView) h5.webView).reload();
    }
}
