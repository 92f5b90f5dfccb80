/*
 * Handles a pick in the year bottom sheet: it closes the sheet, shows the picked text in the
 * activity's year label, then stores the year list's entry at that position as the selected year.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.widget.PullBottomSheetDialog;

/**
 * 选择年份
 */
public class YearPickerListener implements PullBottomSheetDialog.OnItemClickListener {

    public final NewPersonalDetailActivity activity;

    public YearPickerListener(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String item) {
        NewPersonalDetailActivity.getYearDialog(this.activity).dismiss();
        this.activity.mSelectYearTxt.setText(item);
        NewPersonalDetailActivity target = this.activity;
        // The stored value comes from the year list, not from item, so position must be a valid
        // index into that list.
        NewPersonalDetailActivity.setSelectedYear(target, String.valueOf(NewPersonalDetailActivity.getYearList(target).get(position)));
    }
}
