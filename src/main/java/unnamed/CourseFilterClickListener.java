/*
 * Applies the course filter drawer: it copies the price inputs and the optional organization into
 * the activity, restarts paging, asks the view model for courses, then closes the drawer and hides
 * the keyboard. All filter state lives on the activity, and requestCourses reads it back through
 * getters, so the setters must run before the request.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class CourseFilterClickListener implements View.OnClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.setFiltering(true);
        this.activity.setCurrentPage(0);
        // Prices are stored as the raw field text, which may be empty.
        this.activity.setLowerPrice(((EditText) this.activity.getCachedView(R.id.edtLowerPrice)).getText().toString());
        this.activity.setUpperPrice(((EditText) this.activity.getCachedView(R.id.edtHeightPrice)).getText().toString());
        // The company id is taken only when the organization filter is shown and an organization
        // was picked.
        if (this.activity.getShowOrganization() && !TextUtils.isEmpty(this.activity.getOrganizationCode())) {
            // A non-numeric code makes parseInt throw NumberFormatException; when this branch is
            // skipped, the previous company id stays in effect.
            this.activity.setCompanyId(Integer.parseInt(this.activity.getOrganizationCode()));
        }
        XXXRecyclerView xXXRecyclerView = (XXXRecyclerView) this.activity.getCachedView(R.id.rvCourse);
        xXXRecyclerView.setLoadable(true);
        ChooseCourseActivity activity = this.activity;
        activity.getMViewModel().requestCourses(activity.getCompanyId(), activity.getCourseTypeCode(), activity.getSemesterCode(), activity.getGradeCode(), activity.getSubjectCode(), activity.getLowerPrice(), activity.getUpperPrice(), activity.getCurrentPage(), activity.getRecId(), activity.getRecCode());
        ((DrawerLayout) this.activity.getCachedView(R.id.drawerlayout)).closeDrawer(5);
        InputMethodUtils.hideKeyboard(this.activity, (EditText) this.activity.getCachedView(R.id.edtHeightPrice));
    }

    public CourseFilterClickListener(ChooseCourseActivity chooseCourseActivity) {
        this.activity = chooseCourseActivity;
    }
}
