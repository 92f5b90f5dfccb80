/*
 * Feeds a RecyclerView of course comments from the adapter's own list, which setComments replaces
 * and appendComments extends, each followed by a full refresh. When that list is empty, a single
 * placeholder row of view type 0 is shown. Otherwise every position binds a comment row of type 1,
 * filling avatar, rating, name, body, time and reply count. Each comment row also wires throttled
 * clicks on the reply text and add-comment image to actions that receive the adapter and that
 * row's comment. launchDetail opens CommentDetailActivity using the title and classTypeId current
 * at call time.
 */
package com.work.onlineschool.views.course.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.home.CourseCommentList
import com.work.onlineschool.views.course.CommentDetailActivity
import com.work.onlineschool.widget.CollapsibleRightTextView
import com.work.onlineschool.widget.TopScrollView
import com.xxxrecylcerview.XXXAdapter

import de.hdodenhof.circleimageview.CircleImageView

import java.util.concurrent.TimeUnit

import unnamed.AddCommentClickAction
import unnamed.DataCacheController
import unnamed.ExpandListener
import unnamed.ImageLoader2
import unnamed.RatingConverter
import unnamed.ReplyClickAction
import unnamed.TimeFormatter
import unnamed.UnicodeUtils
import com.jakewharton.rxbinding2.view.RxView

class CommentListAdapter(val scrollView: TopScrollView) : XXXAdapter<RecyclerView.ViewHolder>() {

    /**
     * Holds references copied in from the caller's list, so later changes to that list don't reach
     * the adapter until it is passed in again.
     */
    private var comments = ArrayList<CourseCommentList>()

    /**
     * Passing an empty list clears everything, so the next layout shows the placeholder row.
     */
    fun setComments(data: ArrayList<CourseCommentList>) {
        comments.clear()
        comments.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Adds after the existing rows but refreshes the whole list rather than only the inserted
     * range.
     */
    fun appendComments(data: ArrayList<CourseCommentList>) {
        comments.addAll(data)

        notifyDataSetChanged()
    }

    var title = ""
    private var selectedIndex = 0
    /**
     * Read only when launchDetail builds its intent, so title and classTypeId should be set before
     * a detail screen is opened.
     */
    var classTypeId = 0

    // A single placeholder row is shown when there are no comments
    override fun getItemCount(): Int {
        return if (comments.size <= 0)
            1
        else
            comments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The comment layout is cast to ViewGroup because CommentHolder takes a ViewGroup.
        return if (viewType == 0) {
            EmptyHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_comment_btn, parent, false))
        } else {
            CommentHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_comment_list, parent, false) as ViewGroup)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class; comments[position] is only reached when the list is
        // non-empty, since an empty list yields only type 0 holders.
        if (holder is CommentHolder) {
            holder.bindComment(comments[position])
        } else if (holder is EmptyHolder) {
            holder.showEmptyState()
        }
    }

    // 0 = empty placeholder, 1 = comment row
    override fun getItemViewType(position: Int): Int {
        // For example, 0 comments gives a count of 1 with position 0 as type 0, while 3 comments
        // gives positions 0 to 2, all type 1.
        return if (comments.size <= 0)
            0
        else
            1
    }

    inner class EmptyHolder(val emptyView: View) : RecyclerView.ViewHolder(emptyView) {
        fun showEmptyState() {
            // Only ever sets the row visible; nothing here hides it again.
            val noContentLL = emptyView.findViewById<LinearLayout>(R.id.noContentLL)
            noContentLL.visibility = View.VISIBLE
        }
    }

    inner class CommentHolder(val container: ViewGroup) : RecyclerView.ViewHolder(container) {

        fun bindComment(data: CourseCommentList) {
            // A null headUrl becomes an empty string, with default_avatar passed for both drawable
            // arguments.
            ImageLoader2.load(container.context, data.headUrl?:"", container.findViewById<CircleImageView>(R.id.comment_head_pic), R.drawable.default_avatar, R.drawable.default_avatar)
            val commentBar = container.findViewById<RatingBar>(R.id.comment_bar)
            // A null score becomes "0"; a non-numeric score makes toFloat throw
            // NumberFormatException.
            commentBar.rating = RatingConverter.convert((data.score ?: "0").toFloat())

            // Both branches set text and color because holders are recycled, so an orange "我" row
            // would otherwise leak its color into another user's row.
            if (DataCacheController.getInstance().userDetail != null && data.userId == DataCacheController.getInstance().userDetail.id) {
                val commentName = container.findViewById<TextView>(R.id.comment_name)
                commentName.text = "我"

                val commentName2 = container.findViewById<TextView>(R.id.comment_name)
                commentName2.setTextColor(Color.parseColor("#f29b76"))

            } else {
                val commentName = container.findViewById<TextView>(R.id.comment_name)
                commentName.text = data.nickName?:""

                val commentName2 = container.findViewById<TextView>(R.id.comment_name)
                commentName2.setTextColor(ContextCompat.getColor(container.context, R.color.text_color))
            }

            val comentContent = container.findViewById<CollapsibleRightTextView>(R.id.comment_content)
            // The text is passed through UnicodeUtils before display, and a new ExpandListener for
            // this holder is attached on every bind.
            comentContent.setDesc(UnicodeUtils.unicodeToString(data.comment ?: ""))
            val commentContentL = container.findViewById<CollapsibleRightTextView>(R.id.comment_content)
            commentContentL.setExpandleListener(ExpandListener(this))

            val commentTime = container.findViewById<TextView>(R.id.comment_time)
            // A null createTime becomes 0; text that isn't a whole number makes toLong throw.
            commentTime.text = TimeFormatter.format((data.createTime ?: "0").toLong())

            // The reply row is shown or hidden on every bind for the same recycling reason as the
            // name color.
            if (data.replyCount > 0) {
                val commentReplyTxt = container.findViewById<TextView>(R.id.commentReplyTxt)
                commentReplyTxt.text = String.format("查看全部%d条回复", data.replyCount)

                val commentReplyLL = container.findViewById<LinearLayout>(R.id.commentReplyLL)
                commentReplyLL.visibility = View.VISIBLE
            } else {
                val commentReplyLL = container.findViewById<LinearLayout>(R.id.commentReplyLL)
                commentReplyLL.visibility = View.GONE
            }

            // A new subscription is made on each bind; throttleFirst passes the first click and
            // drops further clicks for the next 2 seconds.
            RxView.clicks(container.findViewById<TextView>(R.id.commentReplyTxt))
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(ReplyClickAction(this@CommentListAdapter, data))

            RxView.clicks(container.findViewById<ImageView>(R.id.img_add_comment))
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(AddCommentClickAction(this@CommentListAdapter, data))
        }

    }

    fun launchDetail(context: Context, parentId: String) {
        // The extras are read under the keys "title", "parentId" and "classTypeId", with
        // classTypeId stored as an Int.
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("parentId", parentId)
        intent.putExtra("classTypeId", classTypeId)
        context.startActivity(intent)
    }
}
