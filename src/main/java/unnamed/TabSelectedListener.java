package unnamed;

import android.support.design.widget.TabLayout;
import com.work.onlineschool.views.course.ClassDetailActivity;

/**
 * Remembers the selected tab of the course page, so that a rebuilt pager (after login) reopens it.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ClassDetailActivity activity;

    public TabSelectedListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.setCurrentTab(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
