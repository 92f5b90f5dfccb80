/*
 * Swipe-to-refresh listener that reloads the school list. On each pull it asks the fragment's
 * SchoolViewModel to load schools for the fragment's current company type code.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.views.home.school.SchoolListFragment;
import com.work.onlineschool.views.home.school.SchoolViewModel;

public final class SchoolRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SchoolListFragment fragment;

    @Override
    public final void onRefresh() {
        SchoolViewModel viewModel = SchoolListFragment.getViewModel(this.fragment);
        // A null view model makes the refresh do nothing.
        if (viewModel != null) {
            String companyTypeCode = SchoolListFragment.getCompanyTypeCode(this.fragment);
            viewModel.loadSchools(companyTypeCode);
        }

    }

    public SchoolRefreshListener(SchoolListFragment fragment) {
        this.fragment = fragment;
    }
}
