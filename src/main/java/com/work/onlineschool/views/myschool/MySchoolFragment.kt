/*
 * Shows the signed-in user's schools. On view setup it gets a SchoolViewModel and registers
 * observers on its schoolInfo and messageData. It then either shows the login panel or asks the
 * view model to load data for the user id. A status object passed to updateStatusView picks one of
 * three panels: a not-open tip, a pager with one SchoolFragment per school plus a dot indicator,
 * or a pending-review tip. The pager and the dot adapter share the selected page, which is also
 * kept in mIndex, and the companion accessors let outside listener and observer classes read and
 * set this private state.
 */
package com.work.onlineschool.views.myschool

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment
import com.work.onlineschool.bean.myschool.MySchoolBean
import com.work.onlineschool.views.home.adapter.IndexSelectAdapter
import com.work.onlineschool.views.myschool.adapter.SchoolViewAdapter
import com.work.onlineschool.views.myschool.viewmodel.SchoolViewModel

import unnamed.DataCacheController
import unnamed.GoCourseClickListener
import unnamed.MySchoolClickListener
import unnamed.MySchoolFragmentAction
import unnamed.MySchoolInfoObserver
import unnamed.ResultHolder
import unnamed.SchoolChooseClickListener
import unnamed.SchoolListObserver

class MySchoolFragment : NewBaseViewFragment() {

    companion object {
        @JvmStatic fun getViewModel(f: MySchoolFragment) = f.viewModel
        @JvmStatic fun getUserId(f: MySchoolFragment) = f.userId
        @JvmStatic fun getSchoolList(f: MySchoolFragment) = f.schools
        @JvmStatic fun setSchools(f: MySchoolFragment, schools: ArrayList<MySchoolBean.SchoolData>?) { f.schools = schools }
        @JvmStatic fun getSelectedIndex(f: MySchoolFragment) = f.mIndex
        @JvmStatic fun updateStatus(f: MySchoolFragment, vo: MySchoolBean.MySchoolInfoVo) = f.updateStatusView(vo)
    }

    /**
     * Set in initViewModel, so any accessor call before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SchoolViewModel
    /**
     * Assigned only in the status-1 branch that has schools, and page-change callbacks that use it
     * are registered in that same branch.
     */
    private lateinit var indexAdapter: IndexSelectAdapter
    /**
     * Written only through the companion setSchools and read only through getSchoolList.
     */
    private var schools: ArrayList<MySchoolBean.SchoolData>? = null
    /**
     * Index of the visible pager page; stays 0 until the first page change.
     */
    private var mIndex: Int = 0
    /**
     * Empty until a user detail is found; the id is then passed to loadSchoolData.
     */
    private var userId = ""

    /**
     * Used by status 0 and by status 1 with no schools: shows the tips layout with the not-open
     * text and image, and hides the connect text, pager and bottom layout.
     */
    private fun showNotOpenTip() {
        requireView().findViewById<View>(R.id.mySchoolTipsLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvConnect).visibility = View.GONE
        requireView().findViewById<ViewPager>(R.id.schoolViewPager).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llBottomLayout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvOpenTip).text = "同学，您所在的学校未开通该服务哦~"
        requireView().findViewById<ImageView>(R.id.imageView).setBackgroundResource(R.drawable.ic_unopen_bg)
    }

    /**
     * Builds one SchoolFragment per entry, storing the entry under the key "schoolInfo" that
     * SchoolFragment.onCreate reads back; for example, three schools give three pages.
     */
    private fun setupSchoolPager(schoolInfoList: ArrayList<MySchoolBean.SchoolData>) {
        val fragmentList = ArrayList<Fragment>()
        schoolInfoList.forEach {
            val fragment = SchoolFragment()
            val bundle = Bundle()
            bundle.putParcelable("schoolInfo", it)
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        requireView().findViewById<ViewPager>(R.id.schoolViewPager).adapter = SchoolViewAdapter(childFragmentManager, fragmentList)
        requireView().findViewById<ViewPager>(R.id.schoolViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the dot indicator and mIndex in step with the visible page; swiping to page 2
            // selects dot 2 and sets mIndex to 2.
            override fun onPageSelected(position: Int) {
                indexAdapter.selectPosition(position)
                mIndex = position
            }

        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_shool


    /**
     * Both helpers find views through requireView(), which throws if the fragment has no view yet.
     */
    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        initViewModel()
        initClickListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SchoolViewModel::class.java)
        // Both LiveData fields are nullable, and a null one is simply not observed; the observers
        // are tied to the fragment's lifecycle rather than its view's.
        viewModel.schoolInfo?.observe(this, MySchoolInfoObserver(this))
        viewModel.messageData?.observe(this, SchoolListObserver(this))
        // With no user detail, only the login panel is shown and no load is started.
        if (getUserDetail() == null) {
            requireView().findViewById<View>(R.id.mySchoolLoginLayout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.mySchoolTipsLayout).visibility = View.GONE
        } else {
            userId = getUserDetail()!!.id
            viewModel.loadSchoolData(userId)
        }
    }

    private fun initClickListeners() {
        val btnLogin = requireView().findViewById<Button>(R.id.btnLogin)
        // Only the login button goes through the base class's throttled click helper; the others
        // get plain listeners.
        setThrottleClickListener(btnLogin, MySchoolFragmentAction(this))

        val btnRefresh = requireView().findViewById<Button>(R.id.btnRefresh)
        btnRefresh.setOnClickListener(MySchoolClickListener(this))

        val btnGoCourse = requireView().findViewById<Button>(R.id.btnGoCourse)
        btnGoCourse.setOnClickListener(GoCourseClickListener(this))

        requireView().findViewById<LinearLayout>(R.id.llGoBuyCourse).setOnClickListener(SchoolChooseClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * On becoming visible while the tips or login panel shows, it reloads using the cached user's
     * id, if any; a visible pager skips the reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && (requireView().findViewById<View>(R.id.mySchoolTipsLayout).visibility == View.VISIBLE || requireView().findViewById<View>(R.id.mySchoolLoginLayout).visibility == View.VISIBLE)) {
            val controller = DataCacheController.getInstance()
            if (controller.userBean != null) {
                userId = controller.userBean!!.id
                viewModel.loadSchoolData(userId)
            }
        }
    }

    /**
     * Hides the error, login and indicator views first, then picks a panel by userStatus: 0 is
     * not-open, 1 is the pager when schools exist, and 2 is review pending with the connect text
     * shown. Any other value leaves just those three views hidden.
     */
    private fun updateStatusView(vo: MySchoolBean.MySchoolInfoVo) {
        requireView().findViewById<RelativeLayout>(R.id.errorLayout).visibility = View.GONE
        requireView().findViewById<View>(R.id.mySchoolLoginLayout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.bottomStatusRv).visibility = View.GONE
        when {
            vo.userStatus == 0 -> {
                showNotOpenTip()
            }
            vo.userStatus == 1 -> {
                // A null companyList counts as 0, so status 1 without schools falls back to the
                // not-open tip.
                if ((vo.companyList?.size ?: 0) > 0) {
                    requireView().findViewById<View>(R.id.mySchoolTipsLayout).visibility = View.GONE
                    requireView().findViewById<ViewPager>(R.id.schoolViewPager).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llBottomLayout).visibility = View.VISIBLE
                    setupSchoolPager(vo.companyList!!)

                    // Horizontal indicator row with one item per school, each drawn with the two
                    // dot drawables given to IndexSelectAdapter.
                    requireView().findViewById<RecyclerView>(R.id.bottomStatusRv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    indexAdapter = IndexSelectAdapter(
                        vo.companyList?.size ?: 0, R.drawable.ic_dot, R.drawable.ic_dot_pre
                    )
                    requireView().findViewById<RecyclerView>(R.id.bottomStatusRv).adapter = indexAdapter
                    requireView().findViewById<RecyclerView>(R.id.bottomStatusRv).visibility = View.VISIBLE
                } else {
                    showNotOpenTip()
                }
            }
            vo.userStatus == 2 -> {
                requireView().findViewById<View>(R.id.mySchoolTipsLayout).visibility = View.VISIBLE
                requireView().findViewById<ViewPager>(R.id.schoolViewPager).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llBottomLayout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvOpenTip).text = "同学，您所在的学校还未审核您的信息"
                requireView().findViewById<TextView>(R.id.tvConnect).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.imageView).setBackgroundResource(R.drawable.ic_uncheck_bg)

            }
        }
    }

    override fun refreshUserDetail(event: ResultHolder) {
        super.refreshUserDetail(event)
        // The !! assumes a user detail exists whenever this refresh event arrives.
        userId = getUserDetail()!!.id
        viewModel.loadSchoolData(userId)
    }

    /**
     * On logout, the login panel is shown and the tips panel, pager and indicator are hidden.
     */
    override fun clearUserDetail() {
        super.clearUserDetail()
        requireView().findViewById<View>(R.id.mySchoolLoginLayout).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.mySchoolTipsLayout).visibility = View.GONE
        requireView().findViewById<ViewPager>(R.id.schoolViewPager).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llBottomLayout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.bottomStatusRv).visibility = View.GONE
    }
}
