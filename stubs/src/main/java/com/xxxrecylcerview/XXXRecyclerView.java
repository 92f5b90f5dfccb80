/*
 * Stand-in for com.xxxrecylcerview.XXXRecyclerView, a RecyclerView with load-more that no registry
 * serves: when the list is scrolled to its last item while loading is allowed and no load is
 * running, it calls the load-more listener once; loadMoreComplete() ends the running load. The
 * app calls the listener and the end of a load under two names each (c.a() and f() are the others).
 */
package com.xxxrecylcerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XXXRecyclerView extends RecyclerView {

    public interface c {
        void a();
    }

    public interface LoadMoreListener extends c {
        void onLoadMore();

        @Override
        default void a() {
            onLoadMore();
        }
    }

    private c loadMoreListener;
    private boolean loadable = true;
    private boolean loading;

    public XXXRecyclerView(Context context) {
        this(context, null);
    }

    public XXXRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XXXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadMoreListener(c listener) {
        loadMoreListener = listener;
    }

    /** Whether scrolling to the end may load more; false once the last page has come. */
    public void setLoadable(boolean loadable) {
        this.loadable = loadable;
    }

    /** Ends the running load, so the next scroll to the end may load again. */
    public void loadMoreComplete() {
        loading = false;
    }

    public void f() {
        loadMoreComplete();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (loadMoreListener == null || !loadable || loading || dy <= 0) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (manager instanceof LinearLayoutManager && adapter != null
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            loading = true;
            loadMoreListener.a();
        }
    }
}
