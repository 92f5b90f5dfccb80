/*
 * Stand-in for the XXXRecyclerView library's list (com.xxxrecylcerview, not served), as far as the
 * course list calls it: a RecyclerView that asks its load-more listener for the next page when the
 * last row scrolls into view, once per page, while loading is allowed.
 */
package com.xxxrecylcerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XXXRecyclerView extends RecyclerView {
    /** Load-more listener: a() asks for the next page. */
    public interface c {
        void a();
    }

    private c loadMoreListener;
    private boolean loadable = true;
    private boolean loading;

    public XXXRecyclerView(Context context) {
        this(context, null);
    }

    public XXXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setOnLoadMoreListener(c listener) {
        loadMoreListener = listener;
    }

    /** Allows or stops asking for further pages, e.g. after the last page came in. */
    public void setLoadable(boolean loadable) {
        this.loadable = loadable;
    }

    public boolean isLoadable() {
        return loadable;
    }

    /** The page asked for has come in (or failed); the next one may be asked for. */
    public void loadMoreComplete() {
        loading = false;
    }

    private void checkLoadMore() {
        if (!loadable || loading || loadMoreListener == null || getAdapter() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int count = getAdapter().getItemCount();
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (count > 0 && last == count - 1) {
            loading = true;
            loadMoreListener.a();
        }
    }
}
