/*
 * Click handler that reads b() from the PPT item's media controller, reached through
 * PolyvCloudClassHomeActivity.h, and passes its negation to PolyvCloudClassHomeActivity.c.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;

public class CloudClassPptToggleListener implements View.OnClickListener { public final PolyvCloudClassHomeActivity activity;

    public CloudClassPptToggleListener (PolyvCloudClassHomeActivity activity) {
            this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            PolyvCloudClassHomeActivity.c(this.activity,
                    !PolyvCloudClassHomeActivity.h(this.activity).getPPTItem().getMediaController().b()
            );
    }
}
