/*
 * Runnable for the live document screen that hides the soft keyboard against the root view and
 * then, if the activity has a QuestionnaireManager, asks it to show its questionnaire later on
 * that same root view.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

public final class LiveDocLayoutTask implements Runnable {
    public final CCDocLivingActivity activity;

    @Override
    public final void run() {
        InputMethodUtils.hideKeyboard(this.activity, (ConstraintLayout) this.activity.getCachedView(R.id.rootView));
        QuestionnaireManager lessonInfo = CCDocLivingActivity.getLessonInfo(this.activity);
        // getLessonInfo may return null, in which case only the keyboard is hidden.
        if (lessonInfo != null) {
            lessonInfo.showQuestionnaireLater((ConstraintLayout) this.activity.getCachedView(R.id.rootView));
        }
    }

    public LiveDocLayoutTask(CCDocLivingActivity activity) {
        this.activity = activity;
    }
}
