package unnamed;

import com.pelnovik.hezisdk.web.H5;

/** The page's script asked to close it: as the close button does. */
public class ShareClickRunnable implements Runnable {
    public final H5 h5;

    public ShareClickRunnable(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void run() {
        h5.onClick(h5.closeButton);
    }
}
