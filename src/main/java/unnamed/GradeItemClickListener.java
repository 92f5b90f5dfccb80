/*
 * Handles a grade choice in the course filter. It writes the grade and its first subject into the
 * activity's filter state, updates the grade label and subject list, and hides the grade panel. It
 * then requests page 0 of courses with every current filter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.ChooseSelectBean;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.work.onlineschool.views.home.choose.GradeItemAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;

/**
 * A grade was picked: its name goes on the grade button, its subjects fill the subject row with
 * the first one chosen, the grade list closes and the course list reloads from page 0.
 */
public final class GradeItemClickListener implements GradeItemAdapter.OnGradeClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onGradeClick(ChooseSelectBean.Grade grade) {
        // A null item code is stored as an empty string.
        activity.setGradeCode(grade.getItemCode() != null ? grade.getItemCode() : "");
        ((TextView) activity.getCachedView(R.id.txtGrade)).setText(grade.getItemName());
        activity.getMGradeSubjectAdapter().replaceItems(grade.getChildren() != null ? grade.getChildren() : new ArrayList<>());
        // The subject code is reset first. A grade with no subjects then requests courses with no
        // subject filter, not the previous grade's subject.
        activity.setSubjectCode("");
        // When a first subject exists, it is selected and its code replaces the reset value; a
        // null code becomes empty.
        if (activity.getMGradeSubjectAdapter().getFirstItem() != null) {
            activity.getMGradeSubjectAdapter().selectPosition(0);
            String code = activity.getMGradeSubjectAdapter().getFirstItem().getItemCode();
            activity.setSubjectCode(code != null ? code : "");
        }
        activity.toggleGradePanel(View.GONE);
        // Paging restarts at 0 and load-more is turned back on, because the new filter starts a
        // fresh list.
        activity.setCurrentPage(0);
        ((XXXRecyclerView) activity.getCachedView(R.id.rvCourse)).setLoadable(true);
        // The request reads every filter back from the activity, so the setters above must run
        // before it.
        activity.getMViewModel().requestCourses(activity.getCompanyId(), activity.getCourseTypeCode(), activity.getSemesterCode(), activity.getGradeCode(), activity.getSubjectCode(), activity.getLowerPrice(), activity.getUpperPrice(), activity.getCurrentPage(), activity.getRecId(), activity.getRecCode());
    }

    public GradeItemClickListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}
