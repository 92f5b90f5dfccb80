/*
 * Handles each delivered document list. The progress bar is hidden before the list is checked, so
 * neither a failure nor a success leaves the spinner running.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the course's study materials in their panel. A null list (a failed request) shows the
 * network tip instead.
 */
public final class CourseDocsObserver implements Observer<ArrayList<CourseDocBean.Course>> {
    public final ClassDetailActivity activity;

    public CourseDocsObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable ArrayList<CourseDocBean.Course> docs) {
        ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
        progress.setVisibility(View.GONE);
        // Null comes from a non-200 answer in CourseFetchConsumer or from a failed request.
        if (docs == null) {
            Toast.makeText(this.activity, this.activity.getString(R.string.error_no_net_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        // The panel is filled first and only then made visible, so the layout appears with its
        // content.
        ClassDetailActivity.callShowStudyInfo(this.activity, docs);
        this.activity.getCachedView(R.id.showStudyLayout).setVisibility(View.VISIBLE);
    }
}
