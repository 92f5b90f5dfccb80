/*
 * Handles a tap on the study-material entry of the class detail page by making the progress bar
 * visible and requesting the commodity's course info from the view model.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;

/**
 * The study-material entry: shows progress and asks for the course's documents; CourseDocsObserver
 * shows them.
 */
public final class StudyInfoClickListener implements View.OnClickListener {
    public final ClassDetailActivity activity;

    public StudyInfoClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClassDetailViewModel viewModel = ClassDetailActivity.getViewModel(this.activity);
        // Without a view model a tap does nothing and no progress is shown.
        if (viewModel != null) {
            ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
            progress.setVisibility(View.VISIBLE);
            // The progress bar is made visible before the request starts, so it is already showing
            // when the result arrives.
            viewModel.fetchCourseInfo(ClassDetailActivity.getCommodityId(this.activity));
        }
    }
}
