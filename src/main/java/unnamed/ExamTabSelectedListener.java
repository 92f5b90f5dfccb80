/*
 * Listens to the exam screen's TabLayout and, on each new selection, sets the activity's year
 * filter from the selected tab's index.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;

/**
 * The year filter icon shows only on the finished-exam tab.
 */
public final class ExamTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MyExaminationActivity activity;

    public ExamTabSelectedListener(MyExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Position 1 gives true; any other index, such as 0, gives false.
        MyExaminationActivity.showYearFilter(this.activity, tab.getPosition() == 1);
    }

    /**
     * Unselect and reselect are left empty, since every new selection already sets the filter.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
