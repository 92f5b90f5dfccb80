/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, with the page title
 * taken from the matching index of the titles array.
 */
package com.work.onlineschool.views.qa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public String[]       titles;

    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {

        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // titles needs at least as many entries as fragments, or this throws for the last pages.
        return titles[position];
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
