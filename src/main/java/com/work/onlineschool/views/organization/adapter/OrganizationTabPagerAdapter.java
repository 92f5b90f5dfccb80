/*
 * Feeds a list of tab fragments to a ViewPager: the page count is the list's size, and each
 * position gets the fragment at that index of the list.
 */
package com.work.onlineschool.views.organization.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per recommendation tab of the institution home.
 */
public class OrganizationTabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept as passed, not copied, so the pager sees changes to this list only after
     * notifyDataSetChanged.
     */
    public List<Fragment> fragments;

    public OrganizationTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
