/*
 * Runnable carrying a published questionnaire to the room's QuestionnaireManager. Each public
 * constructor takes the manager from its own activity type, getLessonInfo for the document room
 * and getRenderer for the video room, when the runnable is made rather than when it runs. run
 * first hides the soft keyboard using the rootView, then asks the manager to show the
 * questionnaire, passing that same rootView.
 */
package unnamed;

import android.app.Activity;

import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

/**
 * The teacher has published a questionnaire: the keyboard goes and the room's questionnaire
 * dialogs (made on the first one) show it.
 */
public final class QuestionnairePublishRunnable implements Runnable {
    public final Activity activity;
    public final QuestionnaireManager manager;
    public final QuestionnaireInfo info;

    public QuestionnairePublishRunnable(CCDocLivingActivity activity, QuestionnaireInfo info) {
        this(activity, CCDocLivingActivity.getLessonInfo(activity), info);
    }

    public QuestionnairePublishRunnable(CCVideoLivingActivity activity, QuestionnaireInfo info) {
        this(activity, CCVideoLivingActivity.getRenderer(activity), info);
    }

    private QuestionnairePublishRunnable(Activity activity, QuestionnaireManager manager, QuestionnaireInfo info) {
        this.activity = activity;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        InputMethodUtils.hideKeyboard(this.activity, this.activity.findViewById(R.id.rootView));
        this.manager.showQuestionnaire(this.activity.findViewById(R.id.rootView), this.info);
    }
}
