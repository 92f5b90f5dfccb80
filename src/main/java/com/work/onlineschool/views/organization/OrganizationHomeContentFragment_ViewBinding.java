/*
 * Binds the content fragment's list and its empty-state scroll view from the inflated layout,
 * failing at construction if either required view is missing or of the wrong type.
 */
package com.work.onlineschool.views.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.xxxrecylcerview.XXXRecyclerView;

import butterknife.internal.Utils;

public class OrganizationHomeContentFragment_ViewBinding implements Unbinder {
    private OrganizationHomeContentFragment target;

    @UiThread
    public OrganizationHomeContentFragment_ViewBinding(OrganizationHomeContentFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", XXXRecyclerView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws; otherwise both view fields are cleared so the fragment no longer
        // holds its views.
        OrganizationHomeContentFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mScroll = null;
    }
}
