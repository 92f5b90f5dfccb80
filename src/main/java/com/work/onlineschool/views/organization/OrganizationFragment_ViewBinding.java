/*
 * Binds the fragment's annotated view fields to views found in the inflated layout and wires the
 * search bar's click to its handler, then undoes both on unbind. Each lookup is required, so a
 * missing id or a view of the wrong type fails during construction instead of leaving a null
 * field. The constructor runs on the UI thread once the layout exists, and unbind may run only
 * once.
 */
package com.work.onlineschool.views.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.work.onlineschool.R;
import com.work.onlineschool.widget.CustomViewpager;
import com.work.onlineschool.widget.VpSwipeRefreshLayout;

import butterknife.internal.Utils;
import unnamed.SearchClickListener;

public class OrganizationFragment_ViewBinding implements Unbinder {
    private OrganizationFragment target;
    /**
     * Kept so unbind can detach the click listener set in the constructor.
     */
    private View searchBarView;

    @UiThread
    public OrganizationFragment_ViewBinding(final OrganizationFragment target, View source) {
        this.target = target;

        target.mActivityScroll = Utils.findRequiredViewAsType(source, R.id.activity_scroll, "field 'mActivityScroll'", ImageView.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        View searchView;
        // The search bar is looked up once and serves both as the mSearchBarRl field and as the
        // click source; SearchClickListener receives this binding and the target.
        searchView = Utils.findRequiredView(source, R.id.organization_rl_search, "field 'mSearchBarRl' and method 'onSearchClick'");
        target.mSearchBarRl = Utils.castView(searchView, R.id.organization_rl_search, "field 'mSearchBarRl'", RelativeLayout.class);
        searchBarView = searchView;
        searchView.setOnClickListener(new SearchClickListener(this, target));
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", VpSwipeRefreshLayout.class);
        target.mActivityTopRl = Utils.findRequiredViewAsType(source, R.id.activity_txt_rl, "field 'mActivityTopRl'", RelativeLayout.class);
        target.mActivityScrollRl = Utils.findRequiredViewAsType(source, R.id.activity_scroll_rl, "field 'mActivityScrollRl'", RelativeLayout.class);
        target.mTopViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'mTopViewPager'", CustomViewpager.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'mContentViewPager'", ViewPager.class);
        target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.viewpager_container, "field 'mViewPagerContainer'", FlexboxLayout.class);
        target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
        target.mActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recyclerView, "field 'mActivityRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is already null. Clearing the fields lets the
        // fragment drop its views, and removing the click listener releases the listener's
        // references to the binding and the fragment.
        OrganizationFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityScroll = null;
        target.mAppbar = null;
        target.mTabLayout = null;
        target.mSearchBarRl = null;
        target.mRefresh = null;
        target.mActivityTopRl = null;
        target.mActivityScrollRl = null;
        target.mTopViewPager = null;
        target.mContentViewPager = null;
        target.mViewPagerContainer = null;
        target.mCoordinator = null;
        target.mActivityRecyclerView = null;
        searchBarView.setOnClickListener(null);
        searchBarView = null;
    }
}
