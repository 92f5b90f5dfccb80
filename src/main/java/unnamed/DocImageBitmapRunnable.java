/*
 * Runnable that gives the held DocImageView the bitmap that DocImageView.a returns for that same
 * view.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocImageView;

public class DocImageBitmapRunnable implements Runnable{
    public final DocImageView view;

    public DocImageBitmapRunnable(DocImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setImageBitmap(DocImageView.a(this.view));
    }
}
