/*
 * Reacts to teacher status updates on the live watch screen by switching which views are shown and
 * by starting or stopping a per-second timer on the activity. An ended or streamless status hides
 * the live content and the waiting indicator and shows one of two offline hints. A started status
 * shows live content, hides both hints and starts the timer only once, guarded by the activity's
 * timerStarted flag. Link-mic open and close statuses set linkMicOpened, and closing also notifies
 * the link-mic handler; other statuses change nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyv.cloudclass.model.PolyvTeacherStatusInfo;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import io.reactivex.functions.Consumer;

public class TeacherStatusConsumer implements Consumer<PolyvTeacherStatusInfo> {
    public final PolyvCloudClassHomeActivity activity;
    public final TextView liveHint, offlineHint;

    public TeacherStatusConsumer(PolyvCloudClassHomeActivity activity, TextView liveHint, TextView offlineHint) {
        this.activity = activity;
        this.liveHint = liveHint;
        this.offlineHint = offlineHint;
    }

    @Override
    public void accept(PolyvTeacherStatusInfo polyvTeacherStatusInfo) throws Exception {
        // Every check puts the constant first, so a null status matches no branch and changes
        // nothing.
        String watchStatus = polyvTeacherStatusInfo.getWatchStatus();
        Log.d("dev", "teacher receive status:" + watchStatus);
        if ("end".equals(watchStatus) || "no_stream".equals(watchStatus)) {
            // The activity's check decides which of the two hints becomes visible, and the other
            // hint is left as it was.
            if (PolyvCloudClassHomeActivity.shouldShowLiveHint(activity)) {
                liveHint.setVisibility(View.VISIBLE);
            } else {
                offlineHint.setVisibility(View.VISIBLE);
            }
            PolyvCloudClassHomeActivity.getLiveContentView(activity).setVisibility(View.GONE);
            // stop the timer only if it was started
            if (activity.timerStarted) {
                PolyvCloudClassHomeActivity.stopTimer(activity);
            }
            PolyvCloudClassHomeActivity.getWaitingAnimation(activity).stop();
            PolyvCloudClassHomeActivity.getWaitingView(activity).setVisibility(View.GONE);
        } else if ("star".equals(watchStatus)) {
            PolyvCloudClassHomeActivity.getLiveContentView(activity).setVisibility(View.VISIBLE);
            offlineHint.setVisibility(View.GONE);
            liveHint.setVisibility(View.GONE);
            // start the one-second timer once
            if (!activity.timerStarted) {
                // Scheduled with no delay and a 1000 ms period, and the flag is set right after so
                // a later start status skips this block.
                PolyvCloudClassHomeActivity.getTimer(activity).schedule(PolyvCloudClassHomeActivity.getTimerTask(activity), 0,
                        1000);
                activity.timerStarted = true;

                // The waiting indicator is cleared only on the first start, inside the same guard.
                PolyvCloudClassHomeActivity.getWaitingAnimation(activity).stop();
                PolyvCloudClassHomeActivity.getWaitingView(activity).setVisibility(View.GONE);
            }
        } else if ("live_ppt".equals(watchStatus) ||
                "live_no_ppt".equals(watchStatus)) {
            // no action
        } else if ("hideSubView".equals(watchStatus)
                || "showSubView".equals(watchStatus)) {
            // no action
        } else if ("openCallLinkMic".equals(watchStatus)) {
            activity.linkMicOpened = true;
        } else if ("closeCallLinkMic".equals(watchStatus)) {
            activity.linkMicOpened = false;

            // Closing also notifies the link-mic handler, which opening does not.
            PolyvCloudClassHomeActivity.getLinkMicHandler(activity).onLinkMicClosed();
        } else if ("loginChatRoom".equals(watchStatus)) {
            // no action
        }
    }
}
