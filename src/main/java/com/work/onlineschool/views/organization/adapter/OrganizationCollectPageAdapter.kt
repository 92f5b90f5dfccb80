/*
 * Supplies a fixed list of fragments to a pager through FragmentStatePagerAdapter, returning the
 * fragment at each position and using the list size as the page count.
 */
package com.work.onlineschool.views.organization.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

/**
 * 功能描述：我的收藏页适配器
 */
class OrganizationCollectPageAdapter(fm: FragmentManager, list: ArrayList<Fragment>)
    : FragmentStatePagerAdapter(fm) {

    var fragments: ArrayList<Fragment> = ArrayList()

    init {
        // The caller's list itself is kept, so later changes to it change the pages.
        fragments = list
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
