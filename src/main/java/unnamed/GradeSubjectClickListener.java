/*
 * Handles a subject tap for the chosen grade. It stores the subject code on the activity, resets
 * paging, and requests courses again with the grade, price and other filters unchanged.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.work.onlineschool.views.home.choose.GradeSubjectItemAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * A subject of the chosen grade was picked: the course list reloads from page 0 for it.
 */
public final class GradeSubjectClickListener implements GradeSubjectItemAdapter.OnSubjectClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onSubjectClick(String code) {
        activity.setSubjectCode(code);
        // Going back to page 0 and enabling load-more again makes the new subject start a fresh
        // list.
        activity.setCurrentPage(0);
        ((XXXRecyclerView) activity.getCachedView(R.id.rvCourse)).setLoadable(true);
        // The same request as the grade listener's. Only the subject code differs, read back after
        // setSubjectCode.
        activity.getMViewModel().requestCourses(activity.getCompanyId(), activity.getCourseTypeCode(), activity.getSemesterCode(), activity.getGradeCode(), activity.getSubjectCode(), activity.getLowerPrice(), activity.getUpperPrice(), activity.getCurrentPage(), activity.getRecId(), activity.getRecCode());
    }

    public GradeSubjectClickListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}
