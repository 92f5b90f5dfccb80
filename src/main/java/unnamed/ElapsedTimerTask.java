/*
 * Timer task that adds 1 to the activity's played-time counter on the timer thread and then posts
 * a LivingTimeUpdater to the UI thread.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

import java.util.TimerTask;

public final class ElapsedTimerTask extends TimerTask {
    public final CCVideoLivingActivity activity;

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        CCVideoLivingActivity currentActivity = this.activity;
        CCVideoLivingActivity.setPlayedTime(currentActivity, CCVideoLivingActivity.getPlayedTime(currentActivity) + 1L);
        // The counter is updated before the post, so the UI-thread updater runs after the
        // increment.
        this.activity.runOnUiThread(new LivingTimeUpdater(this));
    }

    public ElapsedTimerTask(CCVideoLivingActivity activity) {
        this.activity = activity;
    }
}
