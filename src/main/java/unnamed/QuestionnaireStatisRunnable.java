/*
 * Runnable carrying a shared questionnaire result to the room's QuestionnaireManager. Each public
 * constructor takes the manager from its activity type, getLessonInfo for the document room and
 * getRenderer for the video room, when the runnable is made. run shows the statistics with the
 * activity's rootView and does nothing when info is null.
 */
package unnamed;

import android.app.Activity;

import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

/**
 * The teacher shares the questionnaire's result: the room's questionnaire dialogs show it.
 */
public final class QuestionnaireStatisRunnable implements Runnable {
    public final Activity activity;
    public final QuestionnaireManager manager;
    public final QuestionnaireStatisInfo info;

    public QuestionnaireStatisRunnable(CCDocLivingActivity activity, QuestionnaireStatisInfo info) {
        this(activity, CCDocLivingActivity.getLessonInfo(activity), info);
    }

    public QuestionnaireStatisRunnable(CCVideoLivingActivity activity, QuestionnaireStatisInfo info) {
        this(activity, CCVideoLivingActivity.getRenderer(activity), info);
    }

    private QuestionnaireStatisRunnable(Activity activity, QuestionnaireManager manager, QuestionnaireStatisInfo info) {
        this.activity = activity;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        // A null result is skipped, so the manager is never asked to show empty statistics.
        if (this.info != null) {
            this.manager.showStatistics(this.activity.findViewById(R.id.rootView), this.info);
        }
    }
}
