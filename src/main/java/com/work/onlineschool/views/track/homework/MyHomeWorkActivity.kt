/*
 * Shows the homework list for the classId and lessonId passed in the launching intent. initViews
 * sets up the adapter, the view model observers and the load-more listener, and onResume asks for
 * page 0 each time the screen comes back. onStop copies the adapter's lastPosition into
 * savedItemCount and, when that is above zero, the current page into savedPage. The companion
 * exposes these fields as static functions.
 */
package com.work.onlineschool.views.track.homework

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.support.v7.widget.LinearLayoutManager

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import kotlinx.android.synthetic.main.activity_my_home_work_layout.*

import unnamed.BackClickListener
import unnamed.HomeWorkLoadMoreListener
import unnamed.MyHomeWorkObserver
import unnamed.ToastObserver

class MyHomeWorkActivity : NewBaseViewActivity() {
    override fun getLayoutId() = R.layout.activity_my_home_work_layout

    var classId: Int = 0
    var lessonId: Int = 0

    var adapter: HomeWorkAdapter? = null
    var viewModel: MyHomeWorkViewModel? = null
    var page = 0
    var savedPage = 0
    var savedItemCount = 0

    companion object {
        @JvmStatic fun getPage(a: MyHomeWorkActivity) = a.page
        @JvmStatic fun setPage(a: MyHomeWorkActivity, page: Int) { a.page = page }
        @JvmStatic fun getViewModel(a: MyHomeWorkActivity) = a.viewModel
        @JvmStatic fun getAdapter(a: MyHomeWorkActivity) = a.adapter
        @JvmStatic fun getUserDetail(a: MyHomeWorkActivity) = a.userDetail
        @JvmStatic fun getClassId(a: MyHomeWorkActivity) = a.classId
        @JvmStatic fun getLessonId(a: MyHomeWorkActivity) = a.lessonId
        @JvmStatic fun getSavedPage(a: MyHomeWorkActivity) = a.savedPage
        @JvmStatic fun getSavedItemCount(a: MyHomeWorkActivity) = a.savedItemCount
    }

    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    override fun onResume() {
        super.onResume()
        // Resets to page 0 on every resume, so returning to the screen reloads from the first
        // page; viewModel!! throws if initViews has not set it yet.
        page = 0
        // With no user detail, an empty user id is sent instead of skipping the request.
        viewModel!!.loadHomeWork(userDetail?.id ?: "", classId, page, lessonId)
    }

    override fun onStop() {
        super.onStop()
        savedItemCount = adapter?.lastPosition ?: 0
        // savedPage changes only when lastPosition is above zero; with 0, the earlier savedPage is
        // kept.
        if (savedItemCount > 0)
            savedPage = page
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0.
        classId = intent.getIntExtra("classId", 0)
        lessonId = intent.getIntExtra("lessonId", 0)
        titleBar.backImg.setOnClickListener(BackClickListener(this))
        rvContent.layoutManager = LinearLayoutManager(this)
        adapter = HomeWorkAdapter()
        rvContent.adapter = adapter
        viewModel = ViewModelProviders.of(this).get(MyHomeWorkViewModel::class.java)
        viewModel!!.homeWorkData.observe(this, MyHomeWorkObserver(this))
        viewModel!!.errorMessage5.observe(this, ToastObserver(this))

        rvContent.setOnLoadMoreListener(HomeWorkLoadMoreListener(this))
    }
}
