/*
 * Binds the swipe-refresh layout and the recycler view from a given root view into
 * QaListFragment's fields, failing with an error naming the field if either id is missing. The
 * caller supplies the root view because a fragment has no window of its own. unbind nulls both
 * fields and throws if called a second time.
 */
package com.work.onlineschool.views.qa.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.xxxrecylcerview.XXXRecyclerView;

import butterknife.internal.Utils;

public class QaListFragment_ViewBinding implements Unbinder {

    public QaListFragment target;

    @UiThread
    public QaListFragment_ViewBinding(QaListFragment target, View source) {
        this.target = target;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XXXRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QaListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRecyclerView = null;
    }
}
