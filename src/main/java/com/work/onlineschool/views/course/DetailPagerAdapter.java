/*
 * Pager adapter that serves a list of fragments with matching titles. It reports every page as
 * changed, so the pager rebuilds its pages whenever the data set is notified.
 */
package com.work.onlineschool.views.course;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 课程详情适配器
 */

public class DetailPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles;
    public List<Fragment> fragments;

    public DetailPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments, so titles needs at least that many entries.
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged recreate all pages rather than reuse
        // existing ones.
        return POSITION_NONE;
    }
}
