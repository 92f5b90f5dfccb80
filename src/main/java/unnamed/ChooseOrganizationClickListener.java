package unnamed;

import com.work.onlineschool.views.home.choose.ChooseCourseActivity;
import com.work.onlineschool.views.home.choose.ChooseItemAdapter;

/**
 * A organization was picked in the filter drawer: its code is kept until the drawer's OK applies it.
 */
public final class ChooseOrganizationClickListener implements ChooseItemAdapter.OnItemClickListener {
    public final ChooseCourseActivity activity;

    @Override
    public final void onItemClick(String code, String name) {
        activity.setOrganizationCode(code);
    }

    public ChooseOrganizationClickListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }
}
