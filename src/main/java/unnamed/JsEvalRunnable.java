package unnamed;

import android.webkit.WebView;

import com.pelnovik.hezisdk.web.H5;

/** Runs a script in the campaign page's system web view. */
public class JsEvalRunnable implements Runnable {
    public final H5 h5;
    public final String script;

    public JsEvalRunnable(H5 h5, String script) {
        this.h5 = h5;
        this.script = script;
    }

    @Override
    public void run() {
        ((WebView) h5.webView).loadUrl("javascript:" + script);
    }
}
