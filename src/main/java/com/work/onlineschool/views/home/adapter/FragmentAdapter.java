/*
 * Pager adapter over caller-supplied lists of fragments and titles, indexed by the same position.
 * The page count follows the fragment list, and a null list gives zero pages.
 */
package com.work.onlineschool.views.home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment适配器
 */

public class FragmentAdapter extends FragmentStatePagerAdapter{

    public List<Fragment> fragments;
    public ArrayList<String> titles;

    public FragmentAdapter(FragmentManager childFragmentManager, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(childFragmentManager);
        // Both lists are kept by reference, so later changes by the caller take effect after
        // notifyDataSetChanged.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have an entry for every fragment, or this throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
