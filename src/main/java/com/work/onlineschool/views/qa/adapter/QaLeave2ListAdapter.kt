/*
 * Feeds a RecyclerView of Q&A comments from an in-memory list, and shows one empty row once the
 * list is marked as having no more data. loadMode is both the list state and the view type, so
 * getDataCount, getDataViewType and onCreateDataViewHolder all branch on it. replaceData resets it
 * to NORMAL, but appendData leaves it unchanged. Holder rebinds every part of a row on each bind:
 * like state, author name, reply prefix and click handlers.
 */
package com.work.onlineschool.views.qa.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.work.onlineschool.R
import com.work.onlineschool.bean.qa.QaContentVo
import com.work.onlineschool.widget.CollapsibleRightTextView
import com.xxxrecylcerview.XXXAdapter

import de.hdodenhof.circleimageview.CircleImageView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.item_comment_list_small.view.*
import kotlinx.android.synthetic.main.layout_empty_btn.view.*

import unnamed.DataCacheController
import unnamed.ExpandableContentListener
import unnamed.ImageLoader2
import unnamed.LikeClickListener2
import unnamed.QaItemConsumer
import com.jakewharton.rxbinding2.view.RxView
import unnamed.TextUtil
import unnamed.textColor

class QaLeave2ListAdapter : XXXAdapter<RecyclerView.ViewHolder>() {

    var data: ArrayList<QaContentVo> = ArrayList()
    var listener: ItemListener? = null
    var mCurrentUserId = -1

    /**
     * In NORMAL mode the comments are listed; NO_MORE_DATA replaces the whole list with one
     * EmptyHolder row until replaceData runs.
     */
    private var loadMode = NORMAL

    fun markNoMoreData() {
        loadMode = NO_MORE_DATA
        notifyDataSetChanged()
    }

    /**
     * loadMode is not reset here, so items appended after markNoMoreData stay hidden behind the
     * empty row.
     */
    fun appendData(data: List<QaContentVo>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun replaceData(data: List<QaContentVo>) {
        loadMode = NORMAL
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Removing and then inserting at i keeps the item in its place; i must be from 0 to data.size
     * - 1, or removeAt throws.
     */
    fun replaceItem(i: Int, bean: QaContentVo) {
        data.removeAt(i)
        data.add(i, bean)
        notifyDataSetChanged()
    }

    interface ItemListener {
        fun onCommentAction(position: Int, content: String)

        fun onItemUpdated(position: Int, bean: QaContentVo)
    }

    /**
     * For example, five comments in NORMAL mode give 5; after markNoMoreData the count is 1,
     * whatever data holds.
     */
    override fun getDataCount(): Int {
        return if (loadMode == NORMAL)
            data.size
        else
            1
    }

    override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the loadMode value, so 1 builds a comment row and 0 builds the empty row.
        if (viewType == NORMAL) {

            val inflater = LayoutInflater.from(viewGroup!!.context)
            val rootLayout = inflater.inflate(R.layout.item_comment_list_small, viewGroup, false)
            return Holder(rootLayout)
        } else {
            val layout = LayoutInflater.from(viewGroup!!.context).inflate(R.layout.layout_empty_btn, viewGroup, false)
            return EmptyHolder(layout)
        }
    }

    override fun onBindDataViewHolder(vh: RecyclerView.ViewHolder?, position: Int) {
        // Only comment rows bind; in NO_MORE_DATA mode position 0 never reads data, which may be
        // empty.
        if (vh is Holder) {
            vh.bindData(data[position], position)
        }
    }

    override fun getDataViewType(position: Int): Int {
        return loadMode
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<View>(R.id.empty).visibility = View.VISIBLE
        }
    }

    /**
     * An inner class, so it can read the adapter's mCurrentUserId; itemListener reads listener on
     * each access, so a listener set later still reaches rows already bound.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemListener: ItemListener?
            get() = listener

        @SuppressLint("CheckResult")
        fun bindData(bean: QaContentVo, position: Int) {
            // Rows are recycled, so each bind sets every state it may change.
            itemView.commentReplyLL.visibility = View.GONE
            itemView.view_fengexian_comment.visibility = View.VISIBLE

            itemView.img_add_like.visibility = View.VISIBLE
            itemView.img_add_like.text = bean.likeCount.toString()
            // A likeFlag of 1 shows the filled icon in red; any other value shows the plain icon
            // in grey.
            if (bean.likeFlag==1) {
                itemView.img_add_like.setCompoundDrawablesWithIntrinsicBounds(itemView.context.resources.getDrawable(R.drawable.jigou_zan_icon_pre), null, null, null)
                itemView.img_add_like.compoundDrawablePadding = 5
                itemView.img_add_like.setTextColor(Color.parseColor("#F9503E"))
            } else {
                itemView.img_add_like.setCompoundDrawablesWithIntrinsicBounds(itemView.context.resources.getDrawable(R.drawable.jigou_zan_icon), null, null, null)
                itemView.img_add_like.compoundDrawablePadding = 5
                itemView.img_add_like.setTextColor(Color.parseColor("#999999"))
            }
            ImageLoader2
                    .loadImage(itemView.context, bean.owerHeadImg, itemView.comment_head_pic, R.drawable.default_avatar, R.drawable.default_avatar)

            // With the default mCurrentUserId of -1, every author whose id is not -1 shows the
            // nickname. "我" in orange appears only when owerId equals mCurrentUserId and its
            // string form also equals the cached user's id.
            if (bean.owerId != mCurrentUserId) {
                itemView.comment_name.text = bean.owerNickName
                itemView.comment_name.textColor = itemView.context.resources.getColor(R.color.text_color)
            } else if (bean.owerId.toString() == DataCacheController.getInstance().getUserDetail()?.id) {
                itemView.comment_name.text = "我"
                itemView.comment_name.textColor = Color.parseColor("#f29b76")
            } else {
                itemView.comment_name.text = bean.owerNickName
                itemView.comment_name.textColor = itemView.context.resources.getColor(R.color.text_color)
            }

            itemView.comment_time.text = bean.createTimeStr

            var isTextExpand: Boolean =  false

            //判断文字是否需要展开和折叠
            if (bean.isExpandle) {
                isTextExpand = true
                // setDescOpTxtVisibility is called only when bean.isExpandle is true.
                itemView.comment_content.setDescOpTxtVisibility(isTextExpand)
            } else {
                isTextExpand = false
            }

            if (bean.replyUserId != null) {
                val huifu = "回复 " + bean.replyUserName + ":" + TextUtil.unicodeToString(bean.content)
                itemView.comment_content.updateDesc(huifu, isTextExpand)
                // The reply prefix comes first, so highlighting characters 0 to 2 greys "回复" and
                // leaves the name and content in the normal color.
                itemView.comment_content.highlightRange(0, 2, "#999999")
            } else {
                itemView.comment_content.updateDesc(TextUtil.unicodeToString(bean.content), isTextExpand)
            }

            itemView.comment_content.setExpandleListener(ExpandableContentListener(bean))

            // throttleFirst lets one tap through and ignores more taps for two seconds.
            RxView.clicks(itemView.img_add_comment)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(QaItemConsumer(this, bean))

            // The position captured at bind time goes to the listener along with the bean.
            itemView.img_add_like.setOnClickListener(LikeClickListener2(this, position, bean))
        }
    }

    companion object {
        private val NORMAL = 1
        private val NO_MORE_DATA = 0
    }
}
