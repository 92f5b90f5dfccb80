package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The teacher published a questionnaire on a web page: a dialog offers to open it.
 */
public final class ExternalQuestionnaireRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final String title;
    public final String url;

    public ExternalQuestionnaireRunnable(CCDocLivingActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void run() {
        CCDocLivingActivity.getLessonInfo(this.activity).showResult(this.activity.getCachedView(R.id.rootView), this.title, this.url);
    }
}
