/*
 * When run, sets the DocImageView's bitmap to the one DocImageView.b returns for that same view.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.widget.DocImageView;

public class DocImageViewRefresher implements Runnable {

    public final DocImageView view;

    public DocImageViewRefresher(DocImageView docImageView) {
        this.view = docImageView;
    }

    @Override
    public void run() {
        this.view.setImageBitmap(DocImageView.b(this.view));
    }
}
