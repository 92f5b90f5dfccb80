package unnamed;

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
        // Only "四川" keeps the city, school and area fields visible (8 is View.GONE). All three are
        // cleared either way, since they belonged to the previous province.
        if (!str.equals("四川")) {
            this.activity.mSelectCity.setVisibility(8);
            this.activity.mSelectSchoolTxt.setVisibility(8);
            this.activity.mSelectAreTxt.setVisibility(8);
        } else {
            this.activity.mSelectCity.setVisibility(0);
            this.activity.mSelectSchoolTxt.setVisibility(0);
            this.activity.mSelectAreTxt.setVisibility(0);
        }
        this.activity.mSelectCity.setText("");
        this.activity.mSelectSchoolTxt.setText("");
        this.activity.mSelectAreTxt.setText("");
    }
}
