/*
 * Click handler that asks H5.reloadWeb to reload the page of the H5 it holds.
 */
package unnamed;

import android.view.View;

import com.pelnovik.hezisdk.web.H5;

/** The campaign page's refresh button. */
public class RefreshClickListener3 implements View.OnClickListener {
    public final H5 h5;

    public RefreshClickListener3(H5 h5) {
        this.h5 = h5;
    }

    @Override
    public void onClick(View v) {
        H5.reloadWeb(h5);
    }
}
