/*
 * Two public constructors fetch the roll call helper from either live activity and pass it to one
 * private constructor, so run deals only with a plain Activity. The helper is read at
 * construction, not at run time, so a helper set on the activity later is not seen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

/**
 * A roll call has started: the room's roll call dialog counts down the seconds the viewer has to
 * sign in.
 */
public final class RollCallRunnable implements Runnable {
    public final Activity activity;
    public final RollCallHelper helper;
    public final int seconds;

    public RollCallRunnable(CCDocLivingActivity activity, int seconds) {
        this(activity, CCDocLivingActivity.getRollCallHelper(activity), seconds);
    }

    public RollCallRunnable(CCVideoLivingActivity activity, int seconds) {
        this(activity, CCVideoLivingActivity.getRollCallHelper(activity), seconds);
    }

    private RollCallRunnable(Activity activity, RollCallHelper helper, int seconds) {
        this.activity = activity;
        this.helper = helper;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        // Skips when there is no helper or the activity is finishing, so no dialog opens over a
        // closing screen.
        if (this.helper != null && !this.activity.isFinishing()) {
            // The activity's rootView anchors the countdown dialog.
            View root = this.activity.findViewById(R.id.rootView);
            this.helper.show(root, this.seconds);
        }
    }
}
