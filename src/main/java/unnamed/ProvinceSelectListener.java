/*
 * Handles a pick in the province sheet: it closes the picker, shows the chosen name and decides
 * whether the city, school and area fields apply.
 */
package unnamed;

import android.view.View;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.widget.PullBottomSheetDialog;

public class ProvinceSelectListener implements PullBottomSheetDialog.OnItemClickListener {
    public final NewPersonalDetailActivity activity;

    public ProvinceSelectListener(NewPersonalDetailActivity newPersonalDetailActivity) {
        this.activity = newPersonalDetailActivity;
    }

    @Override
    public void onItemClick(int i, String str) {
        NewPersonalDetailActivity.getPickerDialog(this.activity).dismiss();
        this.activity.mSelectProvince.setText(str);
        // Only the one province literal compared here shows the three follow-up fields; any other
        // choice hides them.
        if (!str.equals("四川")) {
            this.activity.mSelectCity.setVisibility(View.GONE);
            this.activity.mSelectSchoolTxt.setVisibility(View.GONE);
            this.activity.mSelectAreTxt.setVisibility(View.GONE);
        } else {
            this.activity.mSelectCity.setVisibility(View.VISIBLE);
            this.activity.mSelectSchoolTxt.setVisibility(View.VISIBLE);
            this.activity.mSelectAreTxt.setVisibility(View.VISIBLE);
        }
        // The three follow-up fields are cleared in both branches, so a newly picked province
        // never keeps an earlier city, school or area.
        this.activity.mSelectCity.setText("");
        this.activity.mSelectSchoolTxt.setText("");
        this.activity.mSelectAreTxt.setText("");
    }
}
