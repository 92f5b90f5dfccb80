package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.AllCourseActivity;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

/**
 * "See all" of the hot courses: opens the full course list related to this course (type flag 1;
 * the institution page uses 0).
 */
public final class CourseMoreListener implements View.OnClickListener {
    public final OrganizationClassDetailActivity activity;

    public CourseMoreListener(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AllCourseActivity.Companion.start(activity, 1, OrganizationClassDetailActivity.getClassId(activity));
    }
}
