/*
 * Drives paging for the search result list. onScroll records whether the last item is visible, and
 * when scrolling stops with that flag set, the activity moves to the next page and addShowLayout
 * is called.
 */
package unnamed;

import android.widget.AbsListView;

import com.work.onlineschool.views.home.search.SearchResultActivity;

/**
 * 搜索页滚动监听类
 */
public class SearchScrollListener implements AbsListView.OnScrollListener {
    public final SearchResultActivity activity;

    public SearchScrollListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // The flag is checked only on idle, so a page is requested once per stop rather than on
        // every scroll frame.
        if (scrollState == SCROLL_STATE_IDLE) {
            // 当不滚动时
            // 判断是否滚动到底部
            if (SearchResultActivity.isLoading(activity)) {
                SearchResultActivity.nextPage(activity);
                activity.addShowLayout();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 最后一个条目可见时记为滚动到底部
        if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
            // For example, first 10, visible 5 and total 15 sets the flag, while total 16 clears
            // it.
            SearchResultActivity.setLoading(activity, true);
        } else {
            SearchResultActivity.setLoading(activity, false);
        }
    }
}
