package unnamed;

import com.pelnovik.hezisdk.web.H5;
import com.tencent.smtt.sdk.WebView;

/** Runs a script in the campaign page's X5 web view. */
public class TencentJsEvalRunnable implements Runnable {
    public final H5 h5;
    public final String script;

    public TencentJsEvalRunnable(H5 h5, String script) {
        this.h5 = h5;
        this.script = script;
    }

    @Override
    public void run() {
        ((WebView) h5.webView).loadUrl("javascript:" + script);
    }
}
