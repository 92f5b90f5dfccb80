/*
 * Click listener that closes its StudyCardDetailActivity by calling finish on any click, ignoring
 * which view was clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.studycard.StudyCardDetailActivity;

public final class StudyCardCloseListener implements View.OnClickListener {
    public final StudyCardDetailActivity activity;

    public StudyCardCloseListener(StudyCardDetailActivity studyCardDetailActivity) {
        this.activity = studyCardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
