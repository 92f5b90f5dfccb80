/*
 * Runnable that shows the questionnaire result in the live-video screen's root layout, using the
 * room id and user name captured when it was built.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

public final class LivingInitTask implements Runnable {
    public LivingInitTask(CCVideoLivingActivity activity, String roomId, String userName) {
        this.activity = activity;
        this.roomId = roomId;
        this.userName = userName;
    }

    @Override
    public final void run() {
        QuestionnaireManager renderer = CCVideoLivingActivity.getRenderer(activity);
        // The renderer can be null when run executes, in which case nothing is shown.
        if (renderer != null) {
            renderer.showResult((ConstraintLayout) activity.getCachedView(R.id.rootView), roomId, userName);
        }
    }

    public final CCVideoLivingActivity activity;
    public final String roomId;
    public final String userName;
}
