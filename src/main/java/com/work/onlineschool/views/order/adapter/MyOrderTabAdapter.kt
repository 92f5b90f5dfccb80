/*
 * Feeds a ViewPager from two parallel collections: the page at position i is mList[i] and its tab
 * title is titles[i], so both need the same order and at least as many titles as fragments, since
 * getCount uses mList alone.
 */
package com.work.onlineschool.views.order.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class MyOrderTabAdapter(fm: FragmentManager,
                        list: ArrayList<Fragment>,
                        title: Array<String>) : FragmentStatePagerAdapter(fm) {
    var mList: ArrayList<Fragment> = list
    var titles: Array<String> = title

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
