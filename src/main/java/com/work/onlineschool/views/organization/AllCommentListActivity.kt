/*
 * Shows one institution's comments as a paged list and lets the user like a comment. Pages come
 * from CommentPresenter, which reports back through onDataLoaded or onDataError. Each page is
 * appended to the comments list the adapter displays, and load-more increments page before asking
 * for the next one. A like goes from the adapter's listener to the presenter, and the tapped row
 * is kept in clickedLayout so onLikeSuccess or onLikeUpdated can restyle it. The type extra picks
 * which codes are passed to OrganizationCodes.observeOrganization.
 */
package com.work.onlineschool.views.organization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.organization.AllCommentBean
import com.work.onlineschool.views.organization.adapter.AllCommentAdapter

import kotlinx.android.synthetic.main.activity_all_data_list.*

import unnamed.CommentContract
import unnamed.CommentPresenter
import unnamed.LoginUtils
import unnamed.OrganizationCodes
import unnamed.ResultHolder

class AllCommentListActivity : BaseViewActivity<CommentPresenter>(), CommentContract.LikeView, AllCommentAdapter.OnItemLikeListener {
    private var type: Int = 0
    /**
     * This is a zero-based page index. It is incremented before each load-more request and reset
     * to 0 when requestShowActivity reloads.
     */
    private var page: Int = 0
    private var institutionId = -1
    private val comments = arrayListOf<AllCommentBean.Comment>()
    private var adapter: AllCommentAdapter? = null
    /**
     * Only the most recently tapped row is kept, so the like callbacks restyle whichever row was
     * tapped last.
     */
    private var clickedLayout: LinearLayout? = null

    override fun onPreCreate() {
        presenter = CommentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_data_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        institutionId = intent.getIntExtra("institutionId", -1)
        type = intent.getIntExtra("type", 0)
        adapter = AllCommentAdapter(this, comments)
        adapter!!.setOnItemLikeListener(this)
        rv_list_data!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_list_data!!.adapter = adapter!!

        // When userDetail is missing, an empty user id is sent for the first page, and load-more
        // uses the same fallback.
        var userId = ""
        userDetail?.let {
            userId = it.id.toString()
        }

        presenter.getCommentList(userId, page, institutionId, type)

        rv_list_data!!.setLoadable(true)
        rv_list_data!!.setOnLoadMoreListener {
            page++
            presenter.getCommentList(userDetail?.id?.toString() ?: "", page, institutionId, type)
        }

        if (type == 0) {
            OrganizationCodes.observeOrganization(lifecycle, OrganizationCodes.codeThousandEight, OrganizationCodes.codeOne, "", institutionId.toString())
        } else {
            OrganizationCodes.observeOrganization(lifecycle, OrganizationCodes.codeTwoThousand, OrganizationCodes.codeTwo, "", institutionId.toString())
        }
    }

    /**
     * Each presenter callback first checks isFinishing, so views are not touched while the
     * activity is closing.
     */
    override fun onDataLoaded(data: Any) {
        if (isFinishing) return
        rv_list_data.loadMoreComplete()
        val _comments = data as java.util.ArrayList<AllCommentBean.Comment>
        // An empty reply shows the empty view only on the first page. An empty later page adds
        // nothing and, since 0 is below 10, turns load-more off.
        if (_comments.size <= 0 && page == 0) {
            empty.visibility = View.VISIBLE
            return
        }
        comments.addAll(_comments)
        adapter!!.notifyDataSetChanged()
        // A page of 10 or more keeps load-more on; a page of 7 is treated as the last and turns it
        // off.
        rv_list_data.setLoadable(_comments.size >= 10)
    }

    override fun onDataError(error: String) {
        if (isFinishing) return
        rv_list_data.loadMoreComplete()
        empty.visibility = View.VISIBLE
        empty_txt.text = "网络请求失败"
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The row is stored before the login check, and the like request is sent only when
     * LoginUtils.requireLogin returns true.
     */
    override fun onItemLike(itemId: Int, view: LinearLayout) {
        clickedLayout = view
        if (LoginUtils.requireLogin(this)) {
            presenter.likeComment(userDetail.id, itemId)
        }
    }

    /**
     * Marks the row's icon as liked but leaves its count unchanged.
     */
    override fun onLikeUpdated() {
        if (isFinishing) return
        clickedLayout!!.findViewById<ImageView>(R.id.img_like).setBackgroundResource(R.drawable.jigou_zan_icon_pre)
        Toast.makeText(this, getString(R.string.like_success_tip), Toast.LENGTH_SHORT).show()
    }

    override fun onLikeSuccess() {
        if (isFinishing) return
        val imgLike = clickedLayout!!.findViewById<ImageView>(R.id.img_like)
        val likeCount = clickedLayout!!.findViewById<TextView>(R.id.txt_like_count)
        imgLike.setBackgroundResource(R.drawable.jigou_zan_icon_pre)
        // The count is parsed from the displayed text, so "12" becomes "13"; text that is not a
        // plain integer makes toInt throw.
        likeCount.text = (likeCount.text.toString().toInt() + 1).toString()
        Toast.makeText(this, getString(R.string.like_success_tip), Toast.LENGTH_SHORT).show()
        // Removing the click listener stops this row view from sending a second like. Result code
        // 100 tells the caller, which started this screen with request code 101, that a like
        // happened.
        clickedLayout!!.setOnClickListener(null)
        setResult(100)
    }

    override fun requestShowActivity(result: ResultHolder?) {
        super.requestShowActivity(result)
        // The reload starts again from page 0 with an emptied list, so the next onDataLoaded
        // rebuilds the list from scratch.
        page = 0
        comments.clear()
        presenter.getCommentList(userDetail.id.toString(), page, institutionId, type)
    }

    companion object {
        /**
         * These static accessors let code outside the class read the presenter and the paging
         * fields, and set page.
         */
        @JvmStatic fun getPresenter(a: AllCommentListActivity) = a.presenter
        @JvmStatic fun getPage(a: AllCommentListActivity) = a.page
        @JvmStatic fun setPage(a: AllCommentListActivity, v: Int) { a.page = v }
        @JvmStatic fun getInstitutionId(a: AllCommentListActivity) = a.institutionId
        @JvmStatic fun getType(a: AllCommentListActivity) = a.type

        fun start(context: Activity, shopId: Int, type: Int) {
            val intent = Intent(context, AllCommentListActivity::class.java)
            intent.putExtra("institutionId", shopId)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, 101)
        }
    }

}
