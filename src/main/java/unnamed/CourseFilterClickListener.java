package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Click handler that applies the drawer's filter inputs and reloads the course list from the first
 * page.
 */
public final class CourseFilterClickListener implements View.OnClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onClick(View view) {
        // The page is reset to 0 here and again before loading, so the request always starts at
        // page 0.
        ChooseCourseActivity.access$setFiltering(this.activity, true);
        ChooseCourseActivity.access$setCurrentPage(this.activity, 0);
        ChooseCourseActivity chooseCourseActivity = this.activity;
        EditText editText = (EditText) chooseCourseActivity._$_findCachedViewById(R.id.edtLowerPrice);
        ChooseCourseActivity.access$setGradeCode(chooseCourseActivity, editText.getText().toString());
        ChooseCourseActivity chooseCourseActivity2 = this.activity;
        EditText editText2 = (EditText) chooseCourseActivity2._$_findCachedViewById(R.id.edtHeightPrice);
        ChooseCourseActivity.access$setSubjectCode(chooseCourseActivity2, editText2.getText().toString());
        ChooseCourseActivity chooseCourseActivity3 = this.activity;
        ChooseCourseActivity.access$setCourseTypeCode(chooseCourseActivity3, ChooseCourseActivity.access$getLowerPrice(chooseCourseActivity3));
        ChooseCourseActivity chooseCourseActivity4 = this.activity;
        ChooseCourseActivity.access$setTimeCode(chooseCourseActivity4, ChooseCourseActivity.access$getUpperPrice(chooseCourseActivity4));
        // The company id is taken only when the organization filter is shown. Integer.parseInt
        // throws NumberFormatException on an empty or non-numeric string, which ends the click
        // before the reload.
        if (ChooseCourseActivity.access$isShowOrganization(this.activity)) {
            ChooseCourseActivity chooseCourseActivity5 = this.activity;
            ChooseCourseActivity.access$setCompanyId(chooseCourseActivity5, Integer.parseInt(ChooseCourseActivity.access$getSortType(chooseCourseActivity5)));
        }
        ChooseCourseActivity.access$setCurrentPage(this.activity, 0);
        XXXRecyclerView xXXRecyclerView = (XXXRecyclerView) this.activity._$_findCachedViewById(R.id.rvCourse);
        // Re-enables paging so later pages can load after the new first page.
        xXXRecyclerView.setLoadable(true);
        // Every code must be assigned above this call, because the request reads all of them back
        // from the activity.
        ChooseCourseActivity.access$getViewModel(this.activity).loadCourseList(ChooseCourseActivity.access$getCurrentPage(this.activity), ChooseCourseActivity.access$getCourseTypeCode(this.activity), ChooseCourseActivity.access$getTimeCode(this.activity), ChooseCourseActivity.access$getSemesterCode(this.activity), ChooseCourseActivity.access$getOrganizationCode(this.activity), ChooseCourseActivity.access$getGradeCode(this.activity), ChooseCourseActivity.access$getSubjectCode(this.activity), ChooseCourseActivity.access$getCompanyId(this.activity), ChooseCourseActivity.access$getRecId(this.activity), ChooseCourseActivity.access$getRecCode(this.activity));
        ((DrawerLayout) this.activity._$_findCachedViewById(R.id.drawerlayout)).closeDrawer(5);
        // The keyboard is hidden after the drawer closes, through the upper price field.
        ChooseCourseActivity chooseCourseActivity6 = this.activity;
        InputMethodUtils.hideKeyboard(chooseCourseActivity6, (EditText) chooseCourseActivity6._$_findCachedViewById(R.id.edtHeightPrice));
    }

    public CourseFilterClickListener(ChooseCourseActivity chooseCourseActivity) {
        this.activity = chooseCourseActivity;
    }
}
