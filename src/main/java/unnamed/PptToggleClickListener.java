/*
 * Click listener that flips PPT visibility on PolyvCloudClassHomeActivity. It reads isPptVisible
 * from the live player's PPT media controller and passes the negated value to setPptVisible.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;

public class PptToggleClickListener implements View.OnClickListener {
    public final PolyvCloudClassHomeActivity activity;

    public PptToggleClickListener(PolyvCloudClassHomeActivity polyvCloudClassHomeActivity) {
        this.activity = polyvCloudClassHomeActivity;
    }

    @Override
    public void onClick(View view) {
        PolyvCloudClassHomeActivity activity = this.activity;
        PolyvCloudClassHomeActivity.setPptVisible(activity, !PolyvCloudClassHomeActivity.getLivePlayerHelper(activity).getPPTItem().getMediaController().isPptVisible());
    }
}
