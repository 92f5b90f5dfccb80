/*
 * Displays finished exams, always requesting type 1, in a paged list with pull-to-refresh and
 * load-more. initViews wires the adapter, registers four observers on the view model's LiveData,
 * then requests the first page; the refresh and load-more listeners call back into reloadExams and
 * loadNextPage. page and selectedYear are shared by reloadExams, loadNextPage and filterByYear, so
 * every request uses the current page and year.
 */
package com.work.onlineschool.views.track.examination

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment
import com.xxxrecylcerview.XXXRecyclerView
import unnamed.ExaminationLoadMoreListener
import unnamed.ExaminationRefreshListener
import unnamed.ExaminationSearchObserver
import unnamed.ExaminationYearObserver
import unnamed.ExaminedListObserver
import unnamed.FinishExaminationObserver
import android.arch.lifecycle.ViewModelProviders

class FinishExaminationFragment : NewBaseViewFragment() {

    companion object {
        /**
         * These static accessors give the listener and observer classes outside this fragment the
         * private adapter and page.
         */
        @JvmStatic fun getAdapter(f: FinishExaminationFragment) = f.adapter
        @JvmStatic fun getPage(f: FinishExaminationFragment) = f.page
    }

    private var adapter: ExaminationAdapter? = null
    private var viewModel: ExaminationViewModel? = null
    /**
     * Zero-based; it is reset to 0 whenever the list starts over.
     */
    private var page = 0
    private var selectedYear = ""

    override fun getLayoutId() = R.layout.fragment_examination_layout

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<XXXRecyclerView>(R.id.rvContentView).layoutManager =
            LinearLayoutManager(context)
        adapter = ExaminationAdapter()
        requireView().findViewById<XXXRecyclerView>(R.id.rvContentView).adapter = adapter

        viewModel = ViewModelProviders.of(this).get(ExaminationViewModel::class.java)
        viewModel!!.apply {
            pendingExamList.observe(this@FinishExaminationFragment, ExaminedListObserver(this@FinishExaminationFragment))
            yearList.observe(this@FinishExaminationFragment, ExaminationYearObserver(this@FinishExaminationFragment))
            yearData.observe(this@FinishExaminationFragment, FinishExaminationObserver(this@FinishExaminationFragment))
            userCodeData.observe(this@FinishExaminationFragment, ExaminationSearchObserver(this@FinishExaminationFragment))

            // getUserDetail()!! throws if no user detail is available; the same holds for every
            // later request in this fragment.
            requestExams(getUserDetail()!!.id, page, selectedYear, 1)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(ExaminationRefreshListener(this))
        requireView().findViewById<XXXRecyclerView>(R.id.rvContentView)
            .setOnLoadMoreListener(ExaminationLoadMoreListener(this))

    }

    fun reloadExams() {
        page = 0
        viewModel?.requestExams(getUserDetail()!!.id, page, selectedYear, 1)
    }

    fun loadNextPage() {
        // The counter is advanced before the request, so the first load-more asks for page 1.
        page++
        viewModel?.requestExams(getUserDetail()!!.id, page, selectedYear, 1)
    }

    fun filterByYear(year: String) {
        // The year is kept, so later refreshes and next pages stay filtered by it.
        page = 0
        selectedYear = year
        viewModel!!.requestExams(getUserDetail()!!.id, page, selectedYear, 1)
    }

}
