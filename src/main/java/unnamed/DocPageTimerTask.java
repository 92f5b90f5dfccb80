/*
 * Each run adds one to the activity's elapsed seconds on the timer's own thread. It then posts the
 * status-bar check to the UI thread, because views may only be touched there.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.TimerTask;

/**
 * Ticks once a second while the live plays: a second more in the room, and the status bar hides
 * after four seconds on screen.
 */
public final class DocPageTimerTask extends TimerTask {
    public final CCDocLivingActivity activity;

    public DocPageTimerTask(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CCDocLivingActivity.setElapsedSeconds(this.activity, CCDocLivingActivity.getElapsedSeconds(this.activity) + 1);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View status = activity.getCachedView(R.id.statusLL);
                // The unread count serves as seconds shown, and DocTouchListener resets it to 0.
                // Starting from 0, the fourth tick with the bar visible reaches 4, hides the bar
                // and resets the count.
                if (status != null && status.getVisibility() == View.VISIBLE) {
                    CCDocLivingActivity.setUnreadCount(activity, CCDocLivingActivity.getUnreadCount(activity) + 1);
                    if (CCDocLivingActivity.getUnreadCount(activity) >= 4) {
                        status.setVisibility(View.GONE);
                        CCDocLivingActivity.setUnreadCount(activity, 0);
                    }
                }
            }
        });
    }
}
