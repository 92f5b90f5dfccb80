/*
 * Runs once the replay has opened: it stops the loading animation, hides its area, and starts the
 * time-watched timer unless the activity is already marked ready.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity;

import java.util.Timer;

/**
 * The replay is open: the entering animation stops and its area hides, and the once-a-second
 * timer starts counting the time watched.
 */
public final class InitFinishedRunnable implements Runnable {
    public final CCVideoLivingReplayActivity activity;

    public InitFinishedRunnable(CCVideoLivingReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AnimationDrawable animation = CCVideoLivingReplayActivity.getLoadingAnim(this.activity);
        // The animation may not exist, so it is stopped only when present.
        if (animation != null) {
            animation.stop();
        }
        this.activity.findViewById(R.id.mRlGif).setVisibility(View.GONE);
        Timer timer = CCVideoLivingReplayActivity.getTimer(this.activity);
        // The timer is scheduled only when the activity is not yet ready and has a timer. The
        // running flag is set before scheduling, and the first tick comes after 1000 ms, then one
        // every 1000 ms.
        if (!CCVideoLivingReplayActivity.isReady(this.activity) && timer != null) {
            CCVideoLivingReplayActivity.setTimerRunning(this.activity, true);
            timer.schedule(CCVideoLivingReplayActivity.getTimerTask(this.activity), 1000L, 1000L);
        }
    }
}
