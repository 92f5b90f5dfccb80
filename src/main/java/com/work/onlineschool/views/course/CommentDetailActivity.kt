/*
 * Shows one course comment as a list header with its paged replies underneath, and lets the user
 * post a reply. initData must run first: it builds the list and adapter, gets
 * CommentDetailViewModel, registers the LiveData observers and wires the input, submit, keyboard
 * and scroll listeners. onResume then resets to page 0 and asks the view model for replies. The
 * observer and listener classes reach the private state through the companion's static accessors,
 * and through them they can call showComments and renderCommentHeader. The adapter calls onReply
 * to pick which reply is being answered.
 */
package com.work.onlineschool.views.course

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.course.CommentDetailBean.CourseCommentVo
import com.work.onlineschool.views.course.adapter.CommentDetailListAdapter
import com.work.onlineschool.views.course.viewmodel.CommentDetailViewModel
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_course_comment_detail.*
import kotlinx.android.synthetic.main.item_comment_head_layout.view.*
import unnamed.AddCommentClickListener
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.CommentDetailCloseListener
import unnamed.CommentDetailsObserver
import unnamed.CommentEditClickListener
import unnamed.CommentInputConsumer2
import unnamed.CommentKeyboardListener
import unnamed.CommentLoadMoreListener
import unnamed.ErrorDataObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ImageLoader2
import unnamed.InputMethodUtils
import unnamed.KeyboardUtils
import unnamed.RatingConverter
import unnamed.ReplyTextObserver
import unnamed.ScrollToTopListener
import unnamed.SubmitCommentConsumer
import unnamed.SubmitResultObserver
import unnamed.TimeFormatter
import unnamed.UnicodeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

class CommentDetailActivity : BaseViewActivity<BasePresenter<BaseView>>(), CommentDetailListAdapter.ReplyListener {

    /**
     * This callback and onFailure are required by the base activity and do nothing here; results
     * arrive through the view model observers instead.
     */
    override fun onSuccess(`object`: Any) {
    }

    override fun onFailure(msg: String) {
    }

    /**
     * A value of 0 means the first page, which replaces the list; higher values append. onResume
     * resets it.
     */
    private var pageIndex = 0
    private var parentId = ""
    /**
     * Keeps a copy of the parent id the screen was opened with.
     */
    private var baseParentId = ""
    private var adapter: CommentDetailListAdapter? = null
    private var viewModel: CommentDetailViewModel? = null
    private var classTypeId = ""
    /**
     * Stays empty until onReply picks a reply to answer.
     */
    private var replyToId = ""
    /**
     * This field and the load and page-size fields below are read or changed only through the
     * companion accessors.
     */
    private var maxCommentLength = 500
    private var layoutManager: LinearLayoutManager? = null
    private var canLoadMore = true
    private var pageSize = 8

    override fun initData(savedInstanceState: Bundle?) {
        val courseName = intent.getStringExtra("title")
        parentId = intent.getStringExtra("parentId")
        baseParentId = parentId.toString()
        // When the int extra is missing, this becomes "0".
        classTypeId = intent.getIntExtra("classTypeId", 0).toString()
        titleBar.setTitleTxt(courseName)
        titleBar.backImg.setOnClickListener(CommentDetailCloseListener(this))
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        showDataContentRv.setLayoutManager(layoutManager)
        adapter = CommentDetailListAdapter(showDataContentRv)
        showDataContentRv.setAdapter(adapter)
        // Row reply taps come back to onReply through this listener.
        adapter!!.replyListener = this
        // The view model is scoped to this activity, so it outlives configuration changes.
        viewModel = ViewModelProviders.of(this).get(CommentDetailViewModel::class.java)
        setTransparentStatusBar()
        // This must follow the view-model assignment, because both helpers dereference viewModel
        // with !!.
        initEmptyViews()
    }

    /**
     * Despite its name, this registers the four LiveData observers against this activity's
     * lifecycle, so they deliver only while the activity is active.
     */
    private fun setTransparentStatusBar() {
        viewModel!!.commentDetails.observe(this, CommentDetailsObserver(this))
        viewModel!!.replyText.observe(this, ReplyTextObserver(this))
        viewModel!!.submitResult.observe(this, SubmitResultObserver(this))
        viewModel!!.errorData.observe(this, ErrorDataObserver(this))
    }

    /**
     * 提交回复列表按钮监听器
     *
     */
    private fun initEmptyViews() {
        showDataContentRv.setOnLoadMoreListener(CommentLoadMoreListener(this))
        RxTextView.textChanges(comment_content_edit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentInputConsumer2(this))
        // throttleFirst drops any further taps within 3 seconds of an accepted one, which guards
        // against double submission.
        RxView.clicks(add_item_comment_txt)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(SubmitCommentConsumer(this))
        KeyboardUtils.observeSoftKeyboard(this, CommentKeyboardListener(this))
        img_to_top.setOnClickListener(ScrollToTopListener(this))
        showDataContentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is the index of the first visible item, not a pixel distance; the button
                // appears once index 10 or later is at the top.
                val scrollYDistance = layoutManager!!.findFirstVisibleItemPosition()
                img_to_top.visibility = if (scrollYDistance >= 10) View.VISIBLE else View.GONE
            }
        })
        transBackgroundView.setOnClickListener(CommentEditClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        pageIndex = 0
        // Every return to the screen reloads page 0, which replaces whatever the list held.
        viewModel?.loadComments(pageIndex, parentId)
    }

    private fun showComments(list: ArrayList<CourseCommentVo>?) {
        // The load-more spinner is ended before deciding whether another page may be requested.
        showDataContentRv.loadMoreComplete()
        // A full page of 20 means more may follow
        showDataContentRv.setLoadable(list != null && list.size == 20)
        if (list == null || list.isEmpty()) {
            // An empty result on a later page leaves the rows already shown untouched; only page 0
            // shows the empty state.
            if (pageIndex == 0) {
                adapter?.setEmptyState()
            }
        } else {
            if (pageIndex == 0) {
                adapter?.replaceData(list)
            } else {
                adapter?.appendData(list)
            }
        }
    }

    private fun renderCommentHeader(commentBean: CourseCommentVo?) {
        val header = LayoutInflater.from(this).inflate(R.layout.item_comment_head_layout, null, false)
        // A null comment turns this into "null", so it matches no user id.
        if (commentBean?.userId.toString() == userDetail?.id) {
            // The viewer's own comment is labelled "我" and drawn in a highlight colour.
            header.comment_name.text = "我"
            header.comment_name.setTextColor(Color.parseColor("#f29b76"))
        } else {
            header.comment_name.text = commentBean?.nickName ?: ""
            header.comment_name.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        }
        header.divider.visibility = View.GONE

        ImageLoader2.loadImage(this, commentBean?.headUrl, header.comment_head_pic, R.drawable.default_avatar, R.drawable.default_avatar)

        // The !! here throws for a null comment; after it, commentBean is treated as non-null.
        header.comment_bar.rating = RatingConverter.toRating(commentBean!!.score.toFloat())

        header.comment_content.setNeedShowExapandle(false)
        // The expand toggle is turned off, and the text passes through
        // UnicodeUtils.unicodeToString before it is shown.
        header.comment_content.setDesc(UnicodeUtils.unicodeToString(commentBean.comment))

        header.comment_time.text = TimeFormatter.formatTime(commentBean.createTime)

        // A null replyCount shows as "0", so "3" becomes "3条回复".
        header.commentCountTxt.text = (commentBean.replyCount ?: "0") + "条回复"
        header.img_add_comment.setOnClickListener(AddCommentClickListener(this, commentBean))
        // Existing headers are removed first, so repeated calls leave exactly one header.
        showDataContentRv.removeAllHeaderView()
        showDataContentRv.addHeaderView(header)
        comment_content_edit.hint = "回复 " + commentBean.nickName + ":"
        // The adapter takes commentId as its courseId, and the !! throws if commentId is null.
        adapter?.courseId = commentBean.commentId!!
        adapter?.userId = commentBean.userId ?: ""
    }

    /**
     * Records the target reply, shows its nickname in the hint, then focuses the input and opens
     * the keyboard.
     */
    override fun onReply(commentId: String, nickName: String) {
        replyToId = commentId
        comment_content_edit.hint = "回复 $nickName:"
        comment_content_edit.requestFocus()
        InputMethodUtils.showKeyboard(this, comment_content_edit)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_comment_detail
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Static accessors let code outside this class read and change the private state and call the
     * private rendering methods.
     */
    companion object {
        @JvmStatic fun getViewModel(a: CommentDetailActivity) = a.viewModel
        @JvmStatic fun getAdapter(a: CommentDetailActivity) = a.adapter
        @JvmStatic fun getProgressDialog(a: CommentDetailActivity) = a.progressDialog
        @JvmStatic fun getUserDetail(a: CommentDetailActivity) = a.userDetail
        @JvmStatic fun getPageIndex(a: CommentDetailActivity) = a.pageIndex
        @JvmStatic fun setPageIndex(a: CommentDetailActivity, v: Int) { a.pageIndex = v }
        @JvmStatic fun getParentId(a: CommentDetailActivity) = a.parentId
        @JvmStatic fun getBaseParentId(a: CommentDetailActivity) = a.baseParentId
        @JvmStatic fun getClassTypeId(a: CommentDetailActivity) = a.classTypeId
        @JvmStatic fun getReplyToId(a: CommentDetailActivity) = a.replyToId
        @JvmStatic fun setReplyToId(a: CommentDetailActivity, v: String) { a.replyToId = v }
        @JvmStatic fun getMaxCommentLength(a: CommentDetailActivity) = a.maxCommentLength
        @JvmStatic fun getLayoutManager(a: CommentDetailActivity) = a.layoutManager
        @JvmStatic fun getCanLoadMore(a: CommentDetailActivity) = a.canLoadMore
        @JvmStatic fun setCanLoadMore(a: CommentDetailActivity, v: Boolean) { a.canLoadMore = v }
        @JvmStatic fun getPageSize(a: CommentDetailActivity) = a.pageSize
        @JvmStatic fun setPageSize(a: CommentDetailActivity, v: Int) { a.pageSize = v }
        @JvmStatic fun showCommentsOf(a: CommentDetailActivity, list: ArrayList<CourseCommentVo>?) = a.showComments(list)
        @JvmStatic fun renderCommentHeaderOf(a: CommentDetailActivity, commentBean: CourseCommentVo?) = a.renderCommentHeader(commentBean)
    }
}
