package unnamed;

import android.text.TextUtils;

import com.pelnovik.hezisdk.web.H5;

/**
 * Shares the campaign page. The marketing SDK's share sheet can't be had here: the page is marked
 * shared and its share callback, if it named one, is told.
 */
public class ShareRunnable implements Runnable {
    public final H5 h5;

    public ShareRunnable(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void run() {
        h5.shared = true;
        if (!TextUtils.isEmpty(h5.shareCallbackName)) {
            h5.runJavascript(h5.shareCallbackName + "()");
        }
    }
}
