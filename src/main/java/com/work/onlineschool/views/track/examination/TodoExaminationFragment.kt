/*
 * Shows the pending-exam list. initViews sets up the RecyclerView and adapter, gets
 * ExaminationViewModel and observes its exam list, year data and user code data with
 * lifecycle-bound observers. It also registers load-more and pull-to-refresh listeners. Every
 * onResume calls loadData, which resets paging to the first page. The companion accessors let
 * outside code read the adapter and view model and read or set pageIndex.
 */
package com.work.onlineschool.views.track.examination

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment

import kotlinx.android.synthetic.main.fragment_examination_layout.*

import unnamed.ExaminationChangeObserver
import unnamed.ExaminationListObserver
import unnamed.ExaminationStateObserver
import unnamed.RefreshListener2
import unnamed.TodoExaminationLoadMoreListener
import unnamed.ViewModelProviderHelper

/**
 * 待考
 */
class TodoExaminationFragment : NewBaseViewFragment() {

    companion object {
        @JvmStatic fun getExaminationAdapter(f: TodoExaminationFragment) = f.examinationAdapter
        @JvmStatic fun getViewModel(f: TodoExaminationFragment) = f.viewModel
        @JvmStatic fun getPageIndex(f: TodoExaminationFragment) = f.pageIndex
        @JvmStatic fun setPageIndex(f: TodoExaminationFragment, v: Int) { f.pageIndex = v }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_examination_layout
    }

    private var examinationAdapter: ExaminationAdapter? = null
    private var viewModel: ExaminationViewModel? = null
    /**
     * Zero-based page counter; loadData always resets it to 0, and outside code can change it
     * through setPageIndex.
     */
    private var pageIndex = 0

    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun loadData() {
        pageIndex = 0
        // With no user detail the id is sent as an empty string; until initViews has run viewModel
        // is null and nothing is requested.
        viewModel?.loadExams(userDetail?.id ?: "", pageIndex)

    }

    override fun initViews(view: View?, bundle: Bundle?) {
        rvContentView.layoutManager = LinearLayoutManager(context)
        examinationAdapter = ExaminationAdapter()
        rvContentView.adapter = examinationAdapter

        viewModel = ViewModelProviderHelper.of(this).get(ExaminationViewModel::class.java)

        // Observers are tied to this fragment's lifecycle, so updates stop when it is destroyed.
        viewModel!!.examList.observe(this, ExaminationListObserver(this))
        viewModel!!.yearData.observe(this, ExaminationStateObserver(this))
        viewModel!!.userCodeData.observe(this, ExaminationChangeObserver(this))

        rvContentView.setOnLoadMoreListener(TodoExaminationLoadMoreListener(this))
        refreshLayout.setOnRefreshListener(RefreshListener2(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
