/*
 * Handles a city pick in the area chooser of the personal detail screen. It asks the area view
 * model to load the school areas under that city and moves the activity to step 1. It then stores
 * the picked names, highlights the chosen row and updates both labels.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.adapter.ChooseAreaAdapter;
import com.work.onlineschool.views.mine.presenter.ChooseAreaViewModel;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

import org.jetbrains.annotations.NotNull;

public class CitySelectListener implements ChooseAreaAdapter.OnAreaSelectListener {
	public final NewPersonalDetailActivity activity;
	public final TextView areaText;
	public final TextView levelText;

	@Override
	public void onAreaSelected(int cityId, @NotNull String province, @NotNull String city, @NotNull String area, int position) {
		ChooseAreaViewModel areaViewModel = NewPersonalDetailActivity.getAreaViewModel(this.activity);
		areaViewModel.loadAreas("EDU_SCHOOL_AREA", cityId);
		NewPersonalDetailActivity.setStepId(this.activity, 1);
		// The area argument is saved as the school name and, further down, the city argument as
		// the class name; only cityId drives the load.
		NewPersonalDetailActivity.setSchoolName(this.activity, area);
		NewPersonalDetailActivity.getCityAdapter(this.activity).setSelectedPosition(position);
		this.areaText.setText(area);
		// The level label switches to 区/县 (district/county) for the next level of choices, and the
		// area label takes the normal text colour.
		this.levelText.setText("区/县");
		this.areaText.setTextColor(ContextCompat.getColor(this.activity, R.color.text_color));
		NewPersonalDetailActivity.setEduClassName(this.activity, city);
	}

	public CitySelectListener(NewPersonalDetailActivity activity, TextView areaText, TextView levelText) {
		this.activity = activity;
		this.areaText = areaText;
		this.levelText = levelText;
	}
}
