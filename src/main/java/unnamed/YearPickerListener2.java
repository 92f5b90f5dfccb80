/*
 * When a year is picked from the bottom sheet, closes the year dialog and shows the picked value
 * in the year text view. It then stores the year-list entry at that position, as a string, as the
 * activity's selected year.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.widget.PullBottomSheetDialog;

public class YearPickerListener2 implements PullBottomSheetDialog.OnItemClickListener {

    public final NewPersonalDetailActivity activity;
    public YearPickerListener2(NewPersonalDetailActivity personalDetailActivity) {
        activity = personalDetailActivity;
    }

    @Override
    public void onItemClick(int position, String value) {
       NewPersonalDetailActivity.getYearDialog(activity).dismiss();
        activity.mSelectYearTxt.setText(value);
        // position indexes the year list, so that list must be in the same order as the items the
        // dialog shows.
        NewPersonalDetailActivity.setSelectedYear(activity,String.valueOf(NewPersonalDetailActivity.getYearList(activity).get(position)));
    }
}
