/*
 * Click listener that opens the HtmlActivity web page for a StudyCardActivity, using a fixed title
 * and a fixed help-page address. The click ignores which view was tapped.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.studycard.StudyCardActivity;
import com.work.onlineschool.views.web.HtmlActivity;

public final class AfterSalesClickListener implements View.OnClickListener {
    public final StudyCardActivity activity;

    @Override
    public final void onClick(View it) {
        StudyCardActivity studyCardActivity = activity;
        // The web page is started from the stored activity, so the new screen stacks on top of it.
        HtmlActivity.start(studyCardActivity, "售后服务", "https://app.example/studyCard/activateHelper");
    }

    public AfterSalesClickListener(StudyCardActivity studyCardActivity) {
        this.activity = studyCardActivity;
    }
}
