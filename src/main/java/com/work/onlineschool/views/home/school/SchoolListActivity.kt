/*
 * Shows a tabbed list of schools, one pager page per company type. Callers open it through start,
 * which puts the title and sysDictAppCode extras that initViews reads. An activity-scoped
 * SchoolViewModel is asked for the list with an empty type code, and each delivery rebuilds
 * tabTitles and fragments in step, so index n of both describes the same page. The tab layout is
 * then bound to the pager, and setupTabs swaps every tab for a custom view. The companion
 * accessors expose the private lists, the code and setupTabs to other classes.
 */
package com.work.onlineschool.views.home.school

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.myschool.SchoolListBean.CompanyTypeList
import kotlinx.android.synthetic.main.activity_school_list.*
import android.arch.lifecycle.ViewModelProviders
import unnamed.SchoolListBackClickListener
import unnamed.SchoolListToastObserver
import unnamed.SchoolTabListener

class SchoolListActivity : NewBaseViewActivity() {

    private var fragments = ArrayList<Fragment>()
    private val tabTitles = ArrayList<String>()
    private var sysDictAppCode = ""

    lateinit var mViewModel: SchoolViewModel

    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    companion object {
        @JvmStatic fun getTabTitles(a: SchoolListActivity) = a.tabTitles
        @JvmStatic fun getFragments(a: SchoolListActivity) = a.fragments
        @JvmStatic fun getSysDictAppCode(a: SchoolListActivity) = a.sysDictAppCode
        @JvmStatic fun triggerSetupTabs(a: SchoolListActivity) = a.setupTabs()

        fun start(context: Context, title: String, sysDictAppCode: String) {
            val mIntent = Intent(context, SchoolListActivity::class.java)
            mIntent.putExtra("sysDictAppCode", sysDictAppCode)
            mIntent.putExtra("title", title)
            context.startActivity(mIntent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {


        sysDictAppCode = intent.getStringExtra("sysDictAppCode")
        val title = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitleTxt(title)
        }
        titleBar.backImg.setOnClickListener(SchoolListBackClickListener(this))
        addShowLayout()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_school_list
    }


    private fun addShowLayout() {

        mViewModel = ViewModelProviders.of(this).get(SchoolViewModel::class.java)
        mViewModel.schoolData.observe(this, Observer {
            // A null value would throw here. Only a non-empty companyList rebuilds the pages; any
            // other delivery leaves the current tabs as they are.
            val schoolList = it!!.companyList
            when {
                schoolList != null && schoolList.isNotEmpty() -> {
                    // Clearing first keeps a second delivery from appending duplicate tabs and
                    // fragments.
                    tabTitles.clear()
                    fragments.clear()
                    // The cast requires the bean to hold an ArrayList, and the insert below
                    // changes a copy of that list, so the bean stays as delivered.
                    val companyTypeList: ArrayList<CompanyTypeList> =
                        ArrayList(it.company_type_list as ArrayList<CompanyTypeList>)
                    // Adds an extra first page with an empty type code, the same code the activity
                    // itself loads with. With two types in the bean, the pager ends up with three
                    // pages, and index 0 is this one.
                    val allCode = CompanyTypeList()
                    allCode.company_type_code = ""
                    allCode.company_type_name = "全部"
                    companyTypeList.add(0, allCode)
                    companyTypeList.forEach lit@{ companyTypeList ->
                        tabTitles.add(companyTypeList.company_type_name)
                        val beanFragment =
                            SchoolListFragment()
                        val mBundle = Bundle()
                        mBundle.putString("companyTypeCode", companyTypeList.company_type_code)
                        mBundle.putString("sysDictAppCode", sysDictAppCode)
                        beanFragment.arguments = mBundle
                        fragments.add(beanFragment)
                    }
                    typeTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    typeTabLayout.setSelectedTabIndicator(R.drawable.ic_indicator_school_red_layout)
                    pagerView.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                        override fun getItem(position: Int): Fragment {
                            // Marking the page visible lets the fragment start its first load,
                            // either at once or once its view is built.
                            fragments[position].userVisibleHint = true
                            return fragments[position]
                        }

                        override fun getCount(): Int {
                            return fragments.size
                        }

                    }
                    // The adapter defines no page titles, so the tabs created here have no text
                    // until the loop below sets it.
                    typeTabLayout.setupWithViewPager(pagerView)
                    // Caps the labelled tabs at five. With eight pages, only indices 0 to 4 get
                    // text here, and setupTabs later relabels all of them.
                    val countX: Int = when {
                        fragments.size < 5 -> {
                            fragments.size
                        }
                        else -> {
                            5
                        }
                    }
                    for (index in 0 until countX) {
                        typeTabLayout.getTabAt(index)?.text = tabTitles[index]
                    }
                    // Keeps up to four pages on either side of the current one alive, so those
                    // fragments are not rebuilt when the user swipes back to them.
                    pagerView.offscreenPageLimit = 4
                    // Must follow setupWithViewPager, since it walks the tabs that call created.
                    setupTabs()
                }
            }
        })

        mViewModel.messageData.observe(this, SchoolListToastObserver(this))

        mViewModel.loadSchools("")
    }



    private fun setupTabs() {

        val tabsCount: Int = typeTabLayout.tabCount
        for (i in 0 until tabsCount) {
            val tab = typeTabLayout.getTabAt(i)
            if (tab != null) {
                val tabView =
                    LayoutInflater.from(this).inflate(R.layout.tab_layout_school_item, null)

                val tlText = tabView.findViewById<TextView>(R.id.textview)
                tlText.text = tabTitles[i]
                tab.customView = tabView
                // Only the first tab starts with the indicator shown and bold text, matching the
                // page the pager opens on.
                if (i == 0) {
                    tabView.findViewById<View>(R.id.indexView).visibility = View.VISIBLE
                    val tp = tlText.paint
                    tp?.isFakeBoldText = true
                }
            }
        }

        typeTabLayout.addOnTabSelectedListener(SchoolTabListener(this))

    }

}
