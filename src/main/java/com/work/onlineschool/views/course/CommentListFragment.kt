/*
 * Shows a course's comments in a RecyclerView nested inside nest_scroll_view, backed by
 * CommentViewModel. initViews reads the course from the arguments and builds the list with an
 * inflated comment button view. It then registers observers for comment data and errors, attaches
 * a scroll listener and asks for page 0. The helper classes are built with this fragment, and
 * page, canLoadMore and commentsExpanded are public or reachable through accessors. A
 * CommentUpdateEvent from EventBus resets page to 0 and reloads.
 */
package com.work.onlineschool.views.course

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment
import com.work.onlineschool.bean.home.CourseDetailBean
import com.work.onlineschool.views.course.adapter.CommentListAdapter
import com.work.onlineschool.views.course.viewmodel.CommentViewModel
import kotlinx.android.synthetic.main.fragment_comment_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommentDataObserver
import unnamed.CommentErrorObserver
import unnamed.CommentScrollListener
import unnamed.CommentUpdateEvent
import unnamed.EnrollCheckConsumer
import android.arch.lifecycle.ViewModelProviders
import unnamed.Holders
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CommentListFragment : NewBaseViewFragment() {

    var page = 0
    var canLoadMore = true
    var viewModel: CommentViewModel? = null
    lateinit var layoutManager: LinearLayoutManager
    var classTypeId = 0
    var adapter: CommentListAdapter? = null
    private var commentsExpanded = false
    var courseDetail: CourseDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews(mainView: View?, savedInstanceState: Bundle?) {
        // setupRecyclerView must run first because it reads classTypeId from the arguments, and
        // the loadComments call below depends on that value.
        setupRecyclerView()
        initViewModel()
        setupScrollListener()
        viewModel?.loadComments(0, classTypeId)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CommentViewModel::class.java)
        viewModel?.courseComments?.observe(this, CommentDataObserver(this))
        viewModel?.commentError?.observe(this, CommentErrorObserver(this))
    }

    private fun setupScrollListener() {
        nest_scroll_view.setOnScrollChangeListener(CommentScrollListener(this))
    }

    private fun setupRecyclerView() {
        adapter = CommentListAdapter(nest_scroll_view)
        // If the arguments or the key are missing, this gives 0.
        classTypeId = arguments?.getInt("classTypeId", 0) ?: 0
        // The cast requires a CourseDetailBean under "data" and throws without one; the next line
        // likewise needs classTypeName to be non-null.
        courseDetail = arguments?.getParcelable("data") as CourseDetailBean
        adapter!!.title = courseDetail!!.classTypeName!!
        adapter!!.classTypeId = courseDetail!!.classTypeId
        // With nested scrolling off, the outer nest_scroll_view does the scrolling instead of the
        // list.
        recycler_view.isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager
        // holds the inflated footer so the click handler can reach it
        val holder = Holders.ObjectHolder<View>()
        holder.value =
            LayoutInflater.from(activity).inflate(R.layout.item_add_comment_layout, null, false)
        // throttleFirst passes the first tap and drops any others for 2 seconds, so taps at 0 s, 1
        // s and 2.5 s deliver only 0 s and 2.5 s.
        RxView.clicks(holder.value.findViewById<LinearLayout>(R.id.comment_btn)).throttleFirst(2, TimeUnit.SECONDS).subscribe(EnrollCheckConsumer(this, holder))
        recycler_view.a(holder.value )
        recycler_view.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun commentUpdate(event: CommentUpdateEvent) {
        page = 0
        viewModel?.loadComments(page, classTypeId)
    }

    fun getCommentsExpanded(): Boolean {
        return commentsExpanded
    }

    fun scrollToTop() {
        // A zero-velocity fling replaces any fling in progress so it does not fight the smooth
        // scroll; the safe calls make this a no-op once the view is gone.
        nest_scroll_view?.fling(0)
        nest_scroll_view?.smoothScrollTo(0, 0)
    }

    fun setCommentsExpanded(d: Boolean) {
        commentsExpanded = d
    }
}
