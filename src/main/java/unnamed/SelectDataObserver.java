/*
 * Fills the choose-course filter once its options arrive, then requests the first page of courses.
 * The default grade's code, or "" if there is none, is selected in the grade adapter and becomes
 * the grade code. When a grade with that code is found, its children fill the subject adapter, and
 * the first subject is selected and becomes the subject code. The type, term and organization
 * adapters then take their lists, and the request uses every filter value the activity holds.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.ChooseSelectBean;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

import java.util.ArrayList;

/**
 * The filter options came in: the grades (the default one chosen, its subjects shown with the first
 * one chosen), course types, terms and organizations fill their lists, then page 0 of the courses
 * loads for the chosen grade and subject.
 */
public final class SelectDataObserver implements Observer<ChooseSelectBean> {
    public final ChooseCourseActivity activity;

    @Override
    public final void onChanged(ChooseSelectBean bean) {
        // A null options value changes nothing and requests no courses.
        if (bean == null) {
            return;
        }
        String defaultCode = bean.getDefaultGrade() != null && bean.getDefaultGrade().getItemCode() != null ? bean.getDefaultGrade().getItemCode() : "";
        ArrayList<ChooseSelectBean.Grade> grades = bean.getGradeData() != null ? bean.getGradeData() : new ArrayList<ChooseSelectBean.Grade>();
        activity.getMGradeAdapter().replaceItemsAndSelect(grades, defaultCode);
        activity.setGradeCode(defaultCode);
        // Cleared first so that a grade not found, or one with no subjects, leaves no subject from
        // an earlier load.
        activity.setSubjectCode("");
        for (ChooseSelectBean.Grade grade : grades) {
            if (defaultCode.equals(grade.getItemCode())) {
                ((TextView) activity.getCachedView(R.id.txtGrade)).setText(grade.getItemName());
                activity.getMGradeSubjectAdapter().replaceItems(grade.getChildren() != null ? grade.getChildren() : new ArrayList<>());
                if (activity.getMGradeSubjectAdapter().getFirstItem() != null) {
                    activity.getMGradeSubjectAdapter().selectPosition(0);
                    String code = activity.getMGradeSubjectAdapter().getFirstItem().getItemCode();
                    activity.setSubjectCode(code != null ? code : "");
                }
                // Only the first grade with the default code is used.
                break;
            }
        }
        activity.getMCourseTypeAdapter().replaceItems(bean.getTypeData());
        activity.getMSemesterAdapter().replaceItems(bean.getTermData());
        activity.getMOrganizationAdapter().replaceItems(bean.getCompanyData());
        // The request is always for page 0, whatever page was shown before.
        activity.setCurrentPage(0);
        activity.getMViewModel().requestCourses(activity.getCompanyId(), activity.getCourseTypeCode(), activity.getSemesterCode(), activity.getGradeCode(), activity.getSubjectCode(), activity.getLowerPrice(), activity.getUpperPrice(), activity.getCurrentPage(), activity.getRecId(), activity.getRecCode());
    }

    public SelectDataObserver(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}
