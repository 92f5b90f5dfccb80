/*
 * Receives socket messages as two strings and sends each one down one of two routes.
 * onSliceControl and onSliceID messages go straight to the objects returned by the activity's
 * static t and E accessors. This happens only when t returns a non-null object whose w() is true.
 * Every other message, and slice messages when that check fails, is wrapped in a
 * PolyvSocketMessageVO and posted on PolyvRxBus.
 */
package unnamed;

import com.easefun.polyv.cloudclass.chat.PolyvNewMessageListener;
import com.easefun.polyv.cloudclass.model.PolyvSocketMessageVO;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.easefun.polyv.foundationsdk.rx.PolyvRxBus;

/**
 * Routes slice messages to the activity's handlers when they are available and posts everything else on the bus.
 */
public class CloudClassMessageListener implements PolyvNewMessageListener {
    public final PolyvCloudClassHomeActivity activity;

    public CloudClassMessageListener(PolyvCloudClassHomeActivity activitiy) {
        this.activity = activitiy;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onNewMessage(String s, String s1) {
        // A slice message taken down the direct route is not posted on the bus, so bus subscribers
        // see it only when the t check fails.
        if ((!"onSliceControl".equals(s1) && !"onSliceID".equals(s1)) || PolyvCloudClassHomeActivity.t(this.activity) == null || !PolyvCloudClassHomeActivity.t(this.activity).w()) {
            PolyvRxBus.get().post(new PolyvSocketMessageVO(s, s1));
            return;
        }
        PolyvCloudClassHomeActivity.t(this.activity).a(s, s1);
        // E may be null while t is not; in that case only t receives the message.
        if (PolyvCloudClassHomeActivity.E(this.activity) != null) {
            PolyvCloudClassHomeActivity.E(this.activity).a(new PolyvSocketMessageVO(s, s1), s1);
        }
    }
}
