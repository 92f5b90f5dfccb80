package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

/**
 * The teacher has stopped the questionnaire: an unanswered one shows the stop notice and closes.
 */
public final class QuestionnaireStopRunnable implements Runnable {
    public final CCVideoLivingActivity activity;

    public QuestionnaireStopRunnable(CCVideoLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        QuestionnaireManager manager = CCVideoLivingActivity.getRenderer(this.activity);
        if (manager != null) {
            manager.showQuestionnaireLater(this.activity.findViewById(R.id.rootView));
        }
    }
}
