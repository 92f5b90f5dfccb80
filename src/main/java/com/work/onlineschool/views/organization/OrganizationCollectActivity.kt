/*
 * Hosts two OrganizationCollectFragment pages in a ViewPager, each told its kind by a "type"
 * argument, and keeps a radio group in step with the selected page. initData builds the fragments
 * first, then the listeners. onLoginRequired flips an edit flag, swaps the title bar's right text
 * and calls initProgressDialog on both fragments, so it relies on initFragments having run.
 */
package com.work.onlineschool.views.organization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.RadioButton
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.views.organization.adapter.OrganizationCollectPageAdapter
import kotlinx.android.synthetic.main.activity_organization_collect.*
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.OrganizationCodes
import unnamed.RadioCheckListener

class OrganizationCollectActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    /**
     * Starts false to match the right text set in initData; only onLoginRequired changes it.
     */
    private var editMode = false
    lateinit var mClassCollectFragment: OrganizationCollectFragment
    lateinit var mOrganizationFragment: OrganizationCollectFragment

    override fun onLoginRequired() {
        if (!editMode) {
            editMode = true
            titleBar.setRightTxt("取消")
        } else {
            editMode = false
            titleBar.setRightTxt("编辑")
        }
        // Both lateinit fragments are used on every toggle, so a call before initFragments throws
        // UninitializedPropertyAccessException.
        mClassCollectFragment.initProgressDialog()
        mOrganizationFragment.initProgressDialog()
    }

    private fun initFragments() {
        mClassCollectFragment = OrganizationCollectFragment()
        mClassCollectFragment.arguments = Bundle().apply { putInt("type", 1) }
        mOrganizationFragment = OrganizationCollectFragment()
        mOrganizationFragment.arguments = Bundle().apply { putInt("type", 0) }
        val dataList = ArrayList<Fragment>()
        // The order of adds fixes the page indexes: page 0 is the type-0 fragment and page 1 the
        // type-1 fragment.
        dataList.add(mOrganizationFragment)
        dataList.add(mClassCollectFragment)
        mCollectViewPager.adapter = OrganizationCollectPageAdapter(supportFragmentManager, dataList)
    }


    override fun initData(bundle: Bundle?) {
        titleBar.setRightTextColor(R.color.blue)
        titleBar.setRightTxt("编辑")
        initFragments()
        setupPagerListeners()
        // Registers against this activity's lifecycle with codeEleven and "1".
        OrganizationCodes.helper.observeOrganization(lifecycle, OrganizationCodes.codeEleven, "1", "", "")
    }

    private fun setupPagerListeners() {
        mOrganizationRadiogroup.setOnCheckedChangeListener(RadioCheckListener(this))
        mCollectViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Maps the page index straight to the radio group's child at that index, so the
                // group's children must line up one-to-one with the pages. A child there that is
                // not a RadioButton fails the cast.
                val checkView = mOrganizationRadiogroup.getChildAt(position) as RadioButton
                checkView.isChecked = true
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_organization_collect

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrganizationCollectActivity::class.java))
        }
    }

    fun handleData(data: Any?) {
    }

    fun handleError(message: String?) {
    }

    override fun onPreCreate() {
    }
}
