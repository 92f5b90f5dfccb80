/*
 * Load-more hook for the collect fragment's list. Each request calls the fragment's presenter,
 * cast to CollectListPresenter, with the user's id, the fragment's type and its page.
 */
package unnamed;

import com.work.onlineschool.base.BaseViewFragment;
import com.work.onlineschool.views.organization.OrganizationCollectFragment;
import com.xxxrecylcerview.XXXRecyclerView;

public class CollectLoadMoreListener implements XXXRecyclerView.LoadMoreListener {
    /**
     * The fragment is read again on every load, so the presenter gets the fragment's current user
     * and paging state.
     */
    public final OrganizationCollectFragment fragment;

    public CollectLoadMoreListener(OrganizationCollectFragment organizationCollectFragment) {
        this.fragment = organizationCollectFragment;
    }

    @Override
    public void onLoadMore() {
        // Asks for the fragment's current page. The int type becomes a string by concatenation
        // with "".
        BaseViewFragment baseFragment = this.fragment;
        ((CollectListPresenter) baseFragment.presenter).delegateLoginWithType(baseFragment.userDetail.id, OrganizationCollectFragment.getType(this.fragment) + "", OrganizationCollectFragment.getPage(this.fragment));
    }
}
