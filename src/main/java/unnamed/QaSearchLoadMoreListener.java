/*
 * Answers the recycler view's load-more request by calling attachPresenter on the QA search result
 * activity, once per request.
 */
package unnamed;

import com.work.onlineschool.views.qa.module.QaSearchResultActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public class QaSearchLoadMoreListener implements XXXRecyclerView.LoadMoreListener {
    public final QaSearchResultActivity activity;

    public QaSearchLoadMoreListener(QaSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.attachPresenter();
    }
}
