/*
 * Stand-in for com.xxxrecylcerview.XXXRecyclerView, a RecyclerView with load-more that no registry
 * serves: when the list is scrolled to its last item while loading is allowed and no load is
 * running, it calls the load-more listener once; loadMoreComplete() ends the running load. The
 * app calls the listener and the end of a load under more than one name (c.a(), and f() and loadComplete());
 * c() stops further loads.
 * a(view) adds a header row above the data rows and b(view) a footer row below them; the adapter
 * given to setAdapter is wrapped for this, and getAdapter() still returns it. addHeaderView and
 * addFooterView are a(view) and b(view) under their long names.
 */
package com.xxxrecylcerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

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

    public void loadComplete() {
        loadMoreComplete();
    }

    /** The last page has come: scrolling to the end loads no more. */
    public void c() {
        setLoadable(false);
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

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private Adapter dataAdapter;
    private WrapAdapter wrapAdapter;

    /** Adds a header row above the data rows. */
    public void a(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Adds a footer row below the data rows. */
    public void b(View view) {
        footerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** a(view) under its long name. */
    public void addHeaderView(View view) {
        a(view);
    }

    /** b(view) under its long name. */
    public void addFooterView(View view) {
        b(view);
    }

    /** Removes the header rows; the adapter is set again so no row keeps a removed header's view. */
    public void removeAllHeaderView() {
        headerViews.clear();
        if (wrapAdapter != null) {
            super.setAdapter(wrapAdapter);
        }
    }

    /** Removes the footer rows, as removeAllHeaderView does the header rows. */
    public void clearFooterViews() {
        footerViews.clear();
        if (wrapAdapter != null) {
            super.setAdapter(wrapAdapter);
        }
    }

    /** Ends a refresh, which also ends a running load. */
    public void refreshComplete() {
        loadMoreComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        dataAdapter = adapter;
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /** The adapter given to setAdapter, without the header and footer rows. */
    @Override
    public Adapter getAdapter() {
        return dataAdapter;
    }

    /** Header rows, then the data adapter's rows, then footer rows. */
    private final class WrapAdapter extends Adapter<ViewHolder> {
        private static final int HEADER_TYPE_BASE = -100000;
        private static final int FOOTER_TYPE_BASE = -200000;
        private final Adapter data;

        WrapAdapter(Adapter data) {
            this.data = data;
            data.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headerViews.size(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + headerViews.size(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headerViews.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headerViews.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + data.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return HEADER_TYPE_BASE + position;
            }
            int dataPosition = position - headerViews.size();
            if (dataPosition < data.getItemCount()) {
                return data.getItemViewType(dataPosition);
            }
            return FOOTER_TYPE_BASE + dataPosition - data.getItemCount();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headerViews.size()) {
                return new ViewHolder(detach(headerViews.get(viewType - HEADER_TYPE_BASE))) {
                };
            }
            if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + footerViews.size()) {
                return new ViewHolder(detach(footerViews.get(viewType - FOOTER_TYPE_BASE))) {
                };
            }
            return data.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int dataPosition = position - headerViews.size();
            if (dataPosition >= 0 && dataPosition < data.getItemCount()) {
                data.onBindViewHolder(holder, dataPosition);
            }
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}
