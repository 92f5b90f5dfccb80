/*
 * Mirrors the pager's page in a row of dot images. onPageSelected resets the old page's dot,
 * highlights the new page's dot and stores the new index in the fragment, and the next call reads
 * that index as the old page.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationFragment;

/**
 * Paging the institution grid moves the highlighted dot from the old page to the new one.
 */
public final class TopPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OrganizationFragment fragment;

    public TopPageChangeListener(OrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        View root = fragment.getView();
        // A fragment without a view has no dots to change, so the call returns before storing the
        // new page, and the stored index keeps its earlier value.
        if (root == null) {
            return;
        }
        ViewGroup dots = root.findViewById(R.id.viewpager_container);
        int old = OrganizationFragment.getCurrentPage(fragment);
        // Both indexes are checked against the dot count, so a page that has no dot is skipped
        // instead of reaching for a child that does not exist.
        if (old < dots.getChildCount()) {
            ((ImageView) dots.getChildAt(old).findViewById(R.id.imgview)).setBackground(
                    fragment.getResources().getDrawable(R.drawable.ic_dot));
        }
        if (position < dots.getChildCount()) {
            ((ImageView) dots.getChildAt(position).findViewById(R.id.imgview)).setBackground(
                    fragment.getResources().getDrawable(R.drawable.item_banner_point_select));
        }
        OrganizationFragment.setCurrentPage(fragment, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
