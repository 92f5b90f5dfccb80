/*
 * Keeps the fragment's current tab in step with its ViewPager; only page selection is acted on,
 * and scroll progress and state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.work.onlineschool.views.organization.OrganizationFragment;

/**
 * Paging the recommendation tabs makes the page shown the current tab.
 */
public final class ContentPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OrganizationFragment fragment;

    public ContentPageChangeListener(OrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager's page index is passed on as the tab index, so tabs and pages must share one
        // order.
        OrganizationFragment.setCurrentTab(fragment, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
