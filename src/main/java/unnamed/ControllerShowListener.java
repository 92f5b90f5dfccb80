/*
 * Forwards a click to the media controller of the PPT item held by the activity's video item,
 * which it reaches through the static getVideoItem accessor.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;

public class ControllerShowListener implements View.OnClickListener {
    public final PolyvCloudClassHomeActivity activity;

    public ControllerShowListener(PolyvCloudClassHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PolyvCloudClassHomeActivity.getVideoItem(activity).getPPTItem().getMediaController().handleClick();
    }
}
