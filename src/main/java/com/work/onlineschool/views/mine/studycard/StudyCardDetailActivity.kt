/*
 * Shows the commodities of one study card source bag, chosen by the "sourceBagId" extra, in pages
 * of 20 fetched through StudyCardViewModel.fetchSourceBagCards. Swipe refresh resets page to 0 and
 * fetches again. Loading more and the close button go through handlers built with this activity,
 * which reach page and the ids through the companion accessors. showDetails replaces or appends
 * rows by the response's isClear flag and enables further loading only after a full page.
 */
package com.work.onlineschool.views.mine.studycard

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.view.View

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.studycard.StudyCardDetailBean

import kotlinx.android.synthetic.main.activity_study_card_detail.*

import unnamed.BasePresenter
import unnamed.BaseView

/**
 * Package:     com.work.onlineschool.views.mine.studycard
 * ClassName:   StudyCardDetailActivity
 * Description: 学习卡详情
 */
class StudyCardDetailActivity : BaseViewActivity<BasePresenter<BaseView>>() {

    private var viewModel: StudyCardViewModel? = null
    private var adapter: StudyCardDetailAdapter? = null
    /**
     * Zero-based page index, reset by refresh and readable and writable through the companion.
     */
    private var page: Int = 0
    private var userId: String = "0"
    private var sourceBagId: String = ""

    override fun getLayoutId() = R.layout.activity_study_card_detail
    override fun onSuccess(data: Any?) {}
    override fun onError(msg: String?) {}

    override fun initData(savedInstanceState: Bundle?) {

        userId = mUserBean.id
        // A missing extra makes this throw, since the property is a non-null String.
        sourceBagId = intent.getStringExtra("sourceBagId")
        viewModel = ViewModelProviders.of(this).get(StudyCardViewModel::class.java)
        titleBar.backImg.setOnClickListener(unnamed.StudyCardCloseListener(this))
        refreshLayout.setOnRefreshListener(unnamed.StudyCardRefreshListener(this))
        rvContentView.setOnLoadMoreListener(unnamed.StudyCardLoadMoreListener(this))
        rvContentView.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        adapter = StudyCardDetailAdapter()
        rvContentView.adapter = adapter
        viewModel!!.detailData.observe(this, StudyCardDetailObserver())
        viewModel!!.errorMsg.observe(this, StudyCardDetailErrorObserver())
        // The 20 here, the 20 in onRefresh and the 20 in showDetails' size check must stay equal.
        viewModel!!.fetchSourceBagCards(userId, sourceBagId, page, 20)
    }

    private fun showDetails(bean: StudyCardDetailBean) {
        refreshLayout.isRefreshing = false
        rvContentView.f()
        // An empty page leaves the existing rows untouched.
        if (bean.data!!.isNotEmpty()) {
            if (bean.isClear)
                adapter?.replaceCommodities(bean.data!!)
            else
                adapter?.appendCommodities(bean.data!!)
        }
        // A full page of 20 turns loading on; 7 rows, or none, turn it off.
        rvContentView.setLoadable(bean.data!!.size >= 20)
    }

    companion object {
        @JvmStatic fun getPage(a: StudyCardDetailActivity) = a.page
        @JvmStatic fun setPage(a: StudyCardDetailActivity, page: Int) { a.page = page }
        @JvmStatic fun getViewModel(a: StudyCardDetailActivity) = a.viewModel
        @JvmStatic fun getUserId(a: StudyCardDetailActivity) = a.userId
        @JvmStatic fun getSourceBagId(a: StudyCardDetailActivity) = a.sourceBagId
    }

    inner class StudyCardDetailObserver : Observer<StudyCardDetailBean?> {
        override fun onChanged(bean: StudyCardDetailBean?) {
            // bean!! throws if null is posted.
            showDetails(bean!!)
        }
    }

    inner class StudyCardCloseListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            finish()
        }
    }

    inner class StudyCardRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            page = 0
            viewModel!!.fetchSourceBagCards(userId, sourceBagId, page, 20)
        }
    }

    inner class StudyCardDetailErrorObserver : Observer<String?> {
        override fun onChanged(msg: String?) {
            refreshLayout.isRefreshing = false
            // Stops the spinner and calls rvContentView.f() as the success path does, keeping the
            // current rows.
            rvContentView.f()
        }
    }
}
