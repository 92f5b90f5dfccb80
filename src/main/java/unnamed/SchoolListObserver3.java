/*
 * Observes the school list data and switches the fragment between the list and its empty view,
 * feeding new companies to the adapter. Whatever arrives, the pull-to-refresh spinner is stopped
 * at the end.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.myschool.SchoolListBean;
import com.work.onlineschool.views.home.school.SchoolListFragment;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * 数据变化的监听
 */
public final class SchoolListObserver3 implements Observer<SchoolListBean.Data> {
    public SchoolListObserver3(SchoolListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(@Nullable SchoolListBean.Data list) {
        int count;
        // A null payload or a null company list counts as zero entries, so both lead to the empty
        // view.
        if (list != null && list.getCompanyList() != null) {
            count = list.getCompanyList().size();
        } else {
            count = 0;
        }
        if (count > 0) {
            RecyclerView rvSchool = (RecyclerView) fragment
                    .getCachedView(R.id.rvSchool);
            rvSchool.setVisibility(View.VISIBLE);
            RelativeLayout empty = (RelativeLayout) fragment
                    .getCachedView(R.id.empty);
            empty.setVisibility(View.GONE);
            // replaceData swaps the adapter's whole content for the new list rather than appending
            // to it.
            SchoolListFragment.getSchoolAdapter(fragment).replaceData(list.getCompanyList());
        } else {
            // On an empty result the adapter is not cleared; only the list view is hidden.
            RecyclerView rvSchool = (RecyclerView) fragment
                    .getCachedView(R.id.rvSchool);
            rvSchool.setVisibility(View.GONE);
            RelativeLayout empty = (RelativeLayout) fragment
                    .getCachedView(R.id.empty);
            empty.setVisibility(View.VISIBLE);
        }
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment
                .getCachedView(R.id.refreshLayout);
        // Done in both branches so the spinner stops after every update, including an empty one.
        refreshLayout.setRefreshing(false);
    }

    public final SchoolListFragment fragment;
}
