/*
 * Click handler that hides the activity's overlay view by setting it to GONE, which also removes
 * the overlay from layout.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;

public class HomeActivityClickListener implements View.OnClickListener {
    public final PolyvCloudClassHomeActivity activity;

    public HomeActivityClickListener(PolyvCloudClassHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PolyvCloudClassHomeActivity.getOverlayView(this.activity).setVisibility(View.GONE);
    }
}
