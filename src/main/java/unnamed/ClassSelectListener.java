/*
 * Handles a pick from the class-list bottom sheet on the personal-detail screen: it closes the
 * picker, shows the chosen text and records the choice on the activity.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.widget.PullBottomSheetDialog;

public class ClassSelectListener implements PullBottomSheetDialog.OnItemClickListener {
    public final NewPersonalDetailActivity activity;

    public ClassSelectListener(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String item) {
        NewPersonalDetailActivity.getPickerDialog(activity).dismiss();
        activity.mSelectClass.setText(item);
        // The stored class value is one-based, so position 0 is saved as "1" and position 2 as
        // "3".
        NewPersonalDetailActivity.setEduClass(activity,String.valueOf(position + 1));
    }
}
