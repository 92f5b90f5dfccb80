/*
 * Shows one reply and its nested replies, lets the user like entries and post a reply, and loads
 * the list page by page through QaLeve2ViewModel. initData reads parentId and questionId from the
 * intent, builds the list and its adapter, and obtains the view model. It then registers the
 * LiveData observers and the view listeners, which needs the view model and layout manager to
 * exist already. onResume reloads page 0 each time the screen comes back, onCommentsLoaded applies
 * each loaded page, and renderCommentHeader builds the header. The companion exposes private state
 * and methods as static functions.
 */
package com.work.onlineschool.views.qa.module

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.qa.QaContentVo
import com.work.onlineschool.views.qa.adapter.QaLeave2ListAdapter
import com.work.onlineschool.views.qa.model.QaLeve2ViewModel

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_course_comment_detail.*
import kotlinx.android.synthetic.main.item_comment_head_layout.view.*

import unnamed.ActivityChecker
import unnamed.AdConfig
import unnamed.AdManager
import unnamed.AnswerObserver
import unnamed.OnlineSchoolApi
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.QaDetailObserver
import unnamed.QaLeaveMessageObserver
import unnamed.ToastObserver
import unnamed.QaLeave2ClickListener
import unnamed.QaLoadMoreListener
import unnamed.CommentInputConsumer
import unnamed.CommentSubmitter
import unnamed.KeyboardVisibilityListener
import unnamed.KeyboardUtils
import unnamed.ScrollToTopClickListener
import unnamed.TransBackgroundClickListener
import unnamed.LikeAnswerConsumer
import unnamed.LikeAnswerErrorConsumer
import unnamed.QaLikeClickListener
import unnamed.HeaderCommentClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.InputMethodUtils
import unnamed.DataCacheController
import unnamed.ImageLoader2
import unnamed.Holders
import unnamed.ReportParamsFactory
import unnamed.textColor
import unnamed.UnicodeUtils
import android.arch.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

class QaLeave2Activity : BaseViewActivity<BasePresenter<BaseView>>(), QaLeave2ListAdapter.ItemListener {
    override fun getLayoutId(): Int = R.layout.activity_course_comment_detail
    override fun onData(obj: Any) {
    }

    override fun showMessage(msg: String) {
    }

    /**
     * Registers one observer per view-model LiveData field, each tied to this activity's
     * lifecycle; viewModel must already be set, because the !! throws otherwise.
     */
    private fun setTransparentStatusBar() {
        viewModel!!.detail.observe(this, QaDetailObserver(this))
        viewModel!!.message.observe(this, QaLeaveMessageObserver(this))
        viewModel!!.answer.observe(this, AnswerObserver(this))
        viewModel!!.toast.observe(this, ToastObserver(this))
    }

    /**
     * 记录parentId
     * 记录当前页数
     */
    private var parentId: Int = 0
    /**
     * Zero-based page index sent to loadAnswers; onCommentsLoaded checks it for 0 to decide
     * between replacing and appending rows.
     */
    private var pageNo: Int = 0
    private var layoutManager: LinearLayoutManager? = null
    private var floatingView: AdConfig? = null
    private var adapter: QaLeave2ListAdapter? = null
    var viewModel: QaLeve2ViewModel? = null
    /**
     * Keeps the parentId read from the intent in initData, which is -1 when the extra is missing.
     */
    private var rootParentId = -1
    private var replyUserId = -1
    /**
     * loadMoreOffset and hasMoreData are only read or written through the companion accessors in
     * this class.
     */
    private var loadMoreOffset = 500
    private var hasMoreData = true
    private var questionId = -1


    @SuppressLint("CheckResult")
    private fun initEmptyViews() {
        showDataContentRv.setOnLoadMoreListener(QaLoadMoreListener(this))
        RxTextView.textChanges(comment_content_edit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentInputConsumer(this))
        // throttleFirst passes the first tap and drops any further taps for the next 2 seconds, so
        // a quick double tap submits only once.
        RxView.clicks(add_item_comment_txt)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(CommentSubmitter(this))
        KeyboardUtils.observeSoftKeyboard(this, KeyboardVisibilityListener(this))
        // 返回最顶部的事件
        img_to_top.setOnClickListener(ScrollToTopClickListener(this))
        showDataContentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Shows the back-to-top button once the first visible row is at position 10 or
                // later, while a first visible item of 9 hides it. layoutManager is set in
                // initData before this listener is added.
                val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                img_to_top.visibility = if (firstVisibleItem >= 10) View.VISIBLE else View.GONE
            }
        })
        transBackgroundView.setOnClickListener(TransBackgroundClickListener(this))
    }

    /**
     * 添加showActivity布局
     */
    private fun addShowActivityLayout() {
        // Removes the previous floating view first, so repeated calls leave only the newly created
        // one registered with AdManager.
        if (floatingView != null) {
            AdManager.getInstance().remove(floatingView!!)
        }
        floatingView = ReportParamsFactory.INSTANCE.createEvent(
            this,
            userDetail.id.toString(),
            "show_question_answer_activity",
            null,
            null
        )
        AdManager.getInstance().show(this, findViewById<ViewGroup>(R.id.showActivity), floatingView)
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 0 makes each return to the screen reload the first page, which
        // onCommentsLoaded then uses to replace the list rather than append to it.
        pageNo = 0
        viewModel?.loadAnswers(pageNo, parentId)
    }

    private fun onCommentsLoaded(data: MutableList<QaContentVo>?) {
        showDataContentRv.loadMoreComplete()
        // A full page of 20 rows allows another load-more; for example, 20 rows keeps loading
        // enabled, while 7 rows or a null list turns it off.
        showDataContentRv.setLoadable(data?.size == 20)
        // Non-empty data replaces the list on page 0 and is appended on later pages; empty data
        // marks no more data on page 0 and shows a toast on later pages.
        if (!data.isNullOrEmpty()) {
            if (pageNo == 0) {
                adapter?.replaceData(data)
            } else {
                adapter?.appendData(data)
            }
        } else if (pageNo == 0) {
            adapter?.markNoMoreData()
        } else {
            Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        parentId = intent.getIntExtra("parentId", -1)
        rootParentId = parentId
        questionId = intent.getIntExtra("questionId", -1)
        titleBar.setTitleTxt("回复详情")
        titleBar.backImg.setOnClickListener(QaLeave2ClickListener(this))

        // 设置评论列表
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        showDataContentRv.layoutManager = layoutManager
        adapter = QaLeave2ListAdapter()
        showDataContentRv.adapter = adapter
        adapter!!.listener = this

        // The view model is obtained before setTransparentStatusBar runs, because that method
        // dereferences it with !!.
        viewModel = ViewModelProviders.of(this).get(QaLeve2ViewModel::class.java)
        setTransparentStatusBar()
        initEmptyViews()
    }


    private fun renderCommentHeader(rowsBean: QaContentVo?) {
        // The inflated header is held in an ObjectHolder so the same view can be passed to the
        // like click listener.
        val headItem0 = Holders.ObjectHolder<View>()
        headItem0.value = LayoutInflater.from(this).inflate(R.layout.item_comment_head_layout, null, false)
        val currentUserId = rowsBean?.owerId.toString()
        // When the owner id matches the cached user's id, the name shows as 我 in a highlight
        // colour; otherwise the owner's nickname shows in the normal text colour.
        if (currentUserId == (DataCacheController.getInstance().getUserDetail()?.id)) {
            headItem0.value.comment_name.text = "我"
            headItem0.value.comment_name.textColor = Color.parseColor("#f29b76")
        } else {
            headItem0.value.comment_name.text = rowsBean?.owerNickName
            headItem0.value.comment_name.textColor = headItem0.value.context.resources.getColor(R.color.text_color)
        }
        headItem0.value.divider.visibility = View.GONE
        headItem0.value.commentCountTxt.text = "${rowsBean?.replyCount}条回复"
        // 头像
        ImageLoader2.loadImage(this, rowsBean?.owerHeadImg, headItem0.value.comment_head_pic, R.drawable.default_avatar, R.drawable.default_avatar)
        headItem0.value.comment_bar.visibility = View.GONE
        headItem0.value.comment_content.setNeedShowExapandle(false)
        headItem0.value.comment_content.setDesc(UnicodeUtils.unicodeToString(rowsBean?.content))
        headItem0.value.comment_time.text = rowsBean?.createTimeStr
        headItem0.value.img_add_like.visibility = View.VISIBLE
        headItem0.value.view_fengexian_comment.visibility = View.VISIBLE
        headItem0.value.img_add_like.text = rowsBean?.likeCount.toString()
        // A likeFlag of 1 shows the filled like icon in red; null or any other value shows the
        // plain icon in grey.
        if (rowsBean?.likeFlag != null && rowsBean.likeFlag == 1) {
            headItem0.value.img_add_like.setCompoundDrawablesWithIntrinsicBounds(headItem0.value.context.resources.getDrawable(R.drawable.jigou_zan_icon_pre), null, null, null)
            headItem0.value.img_add_like.compoundDrawablePadding = 5
            headItem0.value.img_add_like.setTextColor(Color.parseColor("#F9503E"))
        } else {
            headItem0.value.img_add_like.setCompoundDrawablesWithIntrinsicBounds(headItem0.value.context.resources.getDrawable(R.drawable.jigou_zan_icon), null, null, null)
            headItem0.value.img_add_like.compoundDrawablePadding = 5
            headItem0.value.img_add_like.setTextColor(Color.parseColor("#999999"))
        }
        headItem0.value.img_add_like.setOnClickListener(QaLikeClickListener(this, rowsBean, headItem0))
        headItem0.value.img_add_comment.setOnClickListener(HeaderCommentClickListener(this, rowsBean))
        // Clearing the existing headers first keeps a single header when this is called again with
        // new data.
        showDataContentRv.removeAllHeaderView()
        showDataContentRv.addHeaderView(headItem0.value)
        // 设置当前用户Id
        comment_content_edit.setHint("回复 ${rowsBean?.owerNickName}:")
        // rowsBean and its owerId must be non-null here, because the !! throws otherwise.
        adapter?.mCurrentUserId = rowsBean?.owerId!!
    }

    /**
     * 回复信息
     */
    override fun onCommentAction(userId: Int, nickName: String) {
        // Stores the target user for the next submitted reply, changes the input hint to that
        // nickname, focuses the field and opens the keyboard.
        replyUserId = userId // 用来标记回复的是那个用户
        comment_content_edit.setHint("回复 $nickName:")
        comment_content_edit.requestFocus()
        InputMethodUtils.showKeyboard(this@QaLeave2Activity, comment_content_edit)
    }


    @SuppressLint("CheckResult")
    override fun onItemUpdated(position: Int, bean: QaContentVo) {
        // A like only goes ahead when requireLogin returns true; answerId and the cached user
        // detail must be non-null, because both are unwrapped with !!.
        if (ActivityChecker.requireLogin(this)) {
            OnlineSchoolApi.getInstance().likeAnswer(bean.answerId!!, DataCacheController.getInstance().getUserDetail()!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LikeAnswerConsumer(this, bean, position), LikeAnswerErrorConsumer(this))
        }
    }

    /**
     * Both lookups hand the id straight to findViewById and return null when no view has that id.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Exposes private fields and methods as static functions, so code outside the class, including
     * Java, can read and update the screen's paging and reply state.
     */
    companion object {
        @JvmStatic fun getViewModel(a: QaLeave2Activity) = a.viewModel
        @JvmStatic fun getAdapter(a: QaLeave2Activity) = a.adapter
        @JvmStatic fun getLayoutManager(a: QaLeave2Activity) = a.layoutManager
        @JvmStatic fun getPageNo(a: QaLeave2Activity) = a.pageNo
        @JvmStatic fun setPageNo(a: QaLeave2Activity, v: Int) { a.pageNo = v }
        @JvmStatic fun getParentId(a: QaLeave2Activity) = a.parentId
        @JvmStatic fun getRootParentId(a: QaLeave2Activity) = a.rootParentId
        @JvmStatic fun getQuestionId(a: QaLeave2Activity) = a.questionId
        @JvmStatic fun getReplyUserId(a: QaLeave2Activity) = a.replyUserId
        @JvmStatic fun setReplyUserId(a: QaLeave2Activity, v: Int) { a.replyUserId = v }
        @JvmStatic fun getLoadMoreOffset(a: QaLeave2Activity) = a.loadMoreOffset
        @JvmStatic fun getHasMoreData(a: QaLeave2Activity) = a.hasMoreData
        @JvmStatic fun setHasMoreData(a: QaLeave2Activity, v: Boolean) { a.hasMoreData = v }
        @JvmStatic fun triggerShowFloatingView(a: QaLeave2Activity) = a.addShowActivityLayout()
        @JvmStatic fun onCommentsLoadedOf(a: QaLeave2Activity, data: MutableList<QaContentVo>?) = a.onCommentsLoaded(data)
        @JvmStatic fun renderCommentHeaderOf(a: QaLeave2Activity, rowsBean: QaContentVo?) = a.renderCommentHeader(rowsBean)
    }
}
