package unnamed;

import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.work.onlineschool.views.home.choose.ChooseItemAdapter;

/**
 * A course type was picked in the filter drawer: its code is kept until the drawer's OK applies it.
 */
public final class CourseTypeClickListener implements ChooseItemAdapter.OnItemClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onItemClick(String code, String name) {
        activity.setCourseTypeCode(code);
    }

    public CourseTypeClickListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}
