/*
 * Supplies a ViewPager with a fixed list of fragments, so the page count and the page at each
 * position come straight from that list.
 */
package com.work.onlineschool.views.myschool.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * @Desc:我的学校
 */
class SchoolViewAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
