package unnamed;

import android.view.View;

import com.pelnovik.hezisdk.web.H5;

/** The campaign page's share button shares the page. */
public class ShareClickListener5 implements View.OnClickListener {
    public final H5 h5;

    public ShareClickListener5(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void onClick(View v) {
        h5.mHandler.post(new ShareRunnable(h5));
    }
}
