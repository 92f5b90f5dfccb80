/*
 * Holds the schools as a raw ArrayList, indexed directly by the row position the dialog reports,
 * so it must be in the same order as the names the dialog shows.
 */
package unnamed;

import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.widget.PullBottomSheetDialog;

import java.util.ArrayList;

/**
 * A school picked from the list shown by showSchoolList: its code becomes the student's school.
 */
public class SchoolSelectListener implements PullBottomSheetDialog.OnItemClickListener {
    public final NewPersonalDetailActivity activity;
    public final ArrayList schools;

    public SchoolSelectListener(NewPersonalDetailActivity activity, ArrayList schools) {
        this.activity = activity;
        this.schools = schools;
    }

    @Override
    public void onItemClick(int position, String item) {
        // The picker closes first; then the chosen name fills the label and its code goes to
        // eduSchool.
        NewPersonalDetailActivity.getPickerDialog(activity).dismiss();
        activity.mSelectSchoolTxt.setText(item);
        // Elements must be InproveInfoBean.Provinces; a position beyond the list throws
        // IndexOutOfBoundsException.
        activity.eduSchool = ((InproveInfoBean.Provinces) schools.get(position)).itemCode;
    }
}
