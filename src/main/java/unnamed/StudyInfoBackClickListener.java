package unnamed;

import android.view.View;

import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

/**
 * The title bar's back arrow on the study document screen: closes it.
 */
public final class StudyInfoBackClickListener implements View.OnClickListener {
    public final ShowStudyInfoDetailActivity activity;

    public StudyInfoBackClickListener(ShowStudyInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
