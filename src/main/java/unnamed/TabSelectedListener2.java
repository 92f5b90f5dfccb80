/*
 * Keeps OrganizationFragment's current tab in step with the TabLayout and marks the chosen tab
 * with a bold title. Selecting a tab stores its position and bolds its title, unselecting it sets
 * the normal face back, and reselecting it changes nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationFragment;

/**
 * The selected recommendation tab becomes the current tab and its title turns bold.
 */
public final class TabSelectedListener2 implements TabLayout.OnTabSelectedListener {
    public final OrganizationFragment fragment;

    public TabSelectedListener2(OrganizationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tabs without a custom view are left as they are, and the title is looked up inside the
     * custom view by R.id.textview.
     */
    private static void setBold(TabLayout.Tab tab, boolean bold) {
        if (tab.getCustomView() != null) {
            TextView title = tab.getCustomView().findViewById(R.id.textview);
            title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        OrganizationFragment.setCurrentTab(fragment, tab.getPosition());
        setBold(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setBold(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
