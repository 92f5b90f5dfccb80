/*
 * Builds the order-list screen: a title bar with a back button, and five tabs, each backed by its
 * own MyOrderFragment in a ViewPager. The "tab" intent extra chooses which tab opens first.
 */
package com.work.onlineschool.views.order

import android.os.Bundle
import android.support.v4.app.Fragment
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.views.order.adapter.MyOrderTabAdapter
import kotlinx.android.synthetic.main.activity_my_order_layout.*
import unnamed.BasePresenter
import unnamed.BaseView

/**
 * @Desc： 我的订单
 */
class MyOrderActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order_layout;
    }

    /**
     * Read from the intent in initData before initViewPager runs, because initViewPager uses it to
     * pick the first page; it defaults to 0, the first tab.
     */
    private var tabIndex: Int = 0


    private fun initViewPager() {
        val tabs = arrayOf("全部", "待付款", "已完成", "已失效", "退款")
        val orderFragments = ArrayList<Fragment>()
        tabs.forEachIndexed { index: Int, s: String ->
            val orderFrag = MyOrderFragment() as Fragment
            // The first tab gets no status index. Each later tab gets its position minus one, so
            // the tab at index 1 gets 0 and the tab at index 4 gets 3.
            if (index > 0)
                (orderFrag as MyOrderFragment).setOrderStatusIndex(index - 1)
            orderFragments.add(orderFrag)
        }
        val tabAdapter = MyOrderTabAdapter(supportFragmentManager, orderFragments, tabs)
        viewPagerLayout.adapter = tabAdapter
        // With five tabs the limit is 4, so every fragment stays alive while the user swipes
        // between them.
        viewPagerLayout.offscreenPageLimit = tabs.size - 1
        tabLayout.setupWithViewPager(viewPagerLayout)
        viewPagerLayout.currentItem = tabIndex
    }

    private fun initEmptyViews() {
        titleBar.setTitleTxt("我的订单")
        titleBar.backImg.setOnClickListener { finish() }
    }

    override fun initData(bundle: Bundle?) {
        tabIndex = intent.getIntExtra("tab", 0)
        initEmptyViews()
        initViewPager()
    }

    override fun onResult(result: Any?) {
    }

    override fun showError(error: String?) {
    }
}
