/*
 * Listener that keeps the collection screen's pager in step with the checked tab.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationCollectActivity;

/**
 * The checked tab (institutions first, courses second) picks the page with the same index.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final OrganizationCollectActivity activity;

    public RadioCheckListener(OrganizationCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index is the checked button's position among the group's children, so it matches a
        // page only while the group holds the tab buttons in page order; a cleared group passes
        // -1, finds no view, and indexOfChild gives -1.
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index >= 0) {
            ((ViewPager) activity.findViewById(R.id.mCollectViewPager)).setCurrentItem(index);
        }
    }
}
