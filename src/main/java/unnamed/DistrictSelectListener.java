package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.adapter.ChooseAreaAdapter;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The last level of the area dialog: the chosen district becomes the student's area (its id is
 * what the school list is loaded for), the school chosen before is dropped and the dialog closes.
 */
public class DistrictSelectListener implements ChooseAreaAdapter.OnAreaSelectListener {
    public final NewPersonalDetailActivity activity;
    public final TextView areaText;

    public DistrictSelectListener(NewPersonalDetailActivity activity, TextView areaText) {
        this.activity = activity;
        this.areaText = areaText;
    }

    @Override
    public void onAreaSelected(int areaId, @NotNull String dictCode, @NotNull String itemCode, @NotNull String itemValue, int position) {
        NewPersonalDetailActivity.getAreaAdapter(activity).setSelectedPosition(position);
        areaText.setText(itemValue);
        areaText.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
        activity.areaId = areaId;
        activity.eduArea = itemCode;
        activity.eduAreaName = itemValue;
        activity.mSelectAreTxt.setText(itemValue);
        activity.eduSchool = "";
        activity.mSelectSchoolTxt.setText("");
        NewPersonalDetailActivity.getAreaDialog(activity).dismiss();
    }
}
