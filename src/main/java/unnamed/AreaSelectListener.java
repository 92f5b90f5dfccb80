/*
 * Handles a pick from ChooseAreaAdapter by updating NewPersonalDetailActivity through its static
 * accessors. It starts a load of "EDU_SCHOOL_CITY" areas for the picked code, sets the step id to
 * 0, moves the selection to the picked row and clears the area adapter. It then shows the picked
 * name in the area view, resets the other two labels and stores subArea as the edu grade.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.adapter.ChooseAreaAdapter;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

import org.jetbrains.annotations.NotNull;

public class AreaSelectListener implements ChooseAreaAdapter.OnAreaSelectListener {
    public final NewPersonalDetailActivity activity;

    public final TextView areaView;

    public final TextView cityLabel;

    public final TextView districtLabel;

    public AreaSelectListener(NewPersonalDetailActivity activity, TextView areaView, TextView cityLabel, TextView districtLabel
    ) {
        this.activity = activity;
        this.areaView = areaView;
        this.cityLabel = cityLabel;
        this.districtLabel = districtLabel;
    }

    @Override
    public void onAreaSelected(int code, @NotNull String area, @NotNull String subArea, @NotNull String name, int adapterPosition) {
        NewPersonalDetailActivity.getAreaViewModel(activity).loadAreas("EDU_SCHOOL_CITY", code);

        NewPersonalDetailActivity.setStepId(activity,0);
        NewPersonalDetailActivity.getProvinceAdapter(activity).setSelectedPosition(adapterPosition);
        NewPersonalDetailActivity.getAreaAdapter(activity).clearProvinces();
        // The two lower labels get the same fixed texts on every pick, whatever was chosen before.
        areaView.setText(name);
        cityLabel.setText("市/州");
        districtLabel.setText("区/县");
        // The area text colour is resolved from R.color.text_color with the activity as the
        // context.
        areaView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
        NewPersonalDetailActivity.setEduGrade(activity,subArea);

    }
}
