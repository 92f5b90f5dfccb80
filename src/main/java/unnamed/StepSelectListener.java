/*
 * Handles a pick from the school-stage list on the personal detail screen: it closes the picker,
 * shows the chosen label and stores its code.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.widget.PullBottomSheetDialog;

/**
 * A school stage picked from the step list: its code becomes the student's stage.
 */
public class StepSelectListener implements PullBottomSheetDialog.OnItemClickListener {
    public final NewPersonalDetailActivity activity;

    public StepSelectListener(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String item) {
        NewPersonalDetailActivity.getPickerDialog(activity).dismiss();
        activity.mSelectStepTxt.setText(item);
        activity.mSelectStepTxt.setVisibility(View.VISIBLE);
        // The position indexes steps, so the shown list must follow the same order; position 2
        // stores steps.get(2).itemCode.
        activity.eduStep = activity.steps.get(position).itemCode;
    }
}
