/*
 * Feeds course comments to an XXXRecyclerView through XXXAdapter's data hooks, switching between
 * real rows and a single placeholder row. dataState decides both the row count and the view type:
 * in DATA each CourseCommentVo in mData becomes a Holder row, and in EMPTY one EmptyHolder row is
 * shown. Callers fill mData with replaceData or appendData and switch to the placeholder with
 * setEmptyState, and each change ends in notifyDataSetChanged. Each bound row renders the avatar,
 * name, time and comment text, marks the signed-in user's own comments, and attaches expand and
 * add-comment listeners built from the holder.
 */
package com.work.onlineschool.views.course.adapter

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.course.CommentDetailBean
import com.work.onlineschool.widget.CollapsibleRightTextView
import com.xxxrecylcerview.XXXAdapter
import com.xxxrecylcerview.XXXRecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.concurrent.TimeUnit

import unnamed.AddCommentClickConsumer
import unnamed.CommentExpandListener
import unnamed.DataCacheController
import unnamed.Holders
import unnamed.ImageLoader2
import com.jakewharton.rxbinding2.view.RxView
import unnamed.TimeFormatter
import unnamed.UnicodeUtils

class CommentDetailListAdapter(val showDataContentRv: XXXRecyclerView) : XXXAdapter<RecyclerView.ViewHolder>(){

    /**
     * These values serve as both the adapter state and the view type, since getDataViewType
     * returns dataState for every position.
     */
    val EMPTY: Int = 0
    val DATA: Int = 1
    /**
     * Starts as DATA, so a new adapter with no items shows zero rows rather than the placeholder.
     */
    var dataState : Int = DATA
    var replyListener : ReplyListener? = null
    interface ReplyListener{
        fun onReply(commentId: String, replyOther : String)
    }

    var mData: ArrayList<CommentDetailBean.CourseCommentVo> = ArrayList<CommentDetailBean.CourseCommentVo>()
    var courseId : String = ""
    var userId: String = ""

    /**
     * Does not clear mData; the single placeholder row is shown in place of the items.
     */
    fun setEmptyState() {
        dataState = EMPTY
        notifyDataSetChanged()
    }


    /**
     * Keeps dataState as it is, so after setEmptyState the added items stay behind the placeholder
     * until replaceData switches back to DATA.
     */
    fun appendData(data: ArrayList<CommentDetailBean.CourseCommentVo>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Resets to DATA even for an empty list, so replaceData with no items gives zero rows; only
     * setEmptyState shows the placeholder.
     */
    fun replaceData(data: ArrayList<CommentDetailBean.CourseCommentVo>) {
        dataState = DATA
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Any view type other than DATA gets the placeholder layout, and parent!! throws if the base
     * adapter passes null.
     */
    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DATA) {
            val dataItem = LayoutInflater.from(parent!!.context).inflate(R.layout.item_comment_list_small, parent, false)
            return Holder(dataItem)
        } else {
            val emptyItem = LayoutInflater.from(parent!!.context).inflate(R.layout.layout_empty_btn, parent, false)
            return EmptyHolder(emptyItem)
        }
    }

    // The empty state shows a single placeholder item
    override fun getDataCount(): Int {
        // For example, 5 comments give 5 rows in DATA, but only 1 row in EMPTY even while those 5
        // remain in mData.
        if (dataState == DATA) {
            return mData.size
        } else {
            return 1
        }

    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // EmptyHolder has nothing to bind, because its placeholder is made visible once in its
        // init.
        if (holder is Holder) {
            holder.bindData(position)
        }
    }

    override fun getDataViewType(position: Int): Int {
        return dataState
    }


    class EmptyHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        init {
            itemView.findViewById<RelativeLayout>(R.id.empty).setVisibility(View.VISIBLE)
        }
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Exposes the enclosing adapter to code that holds only this holder, such as the listener
         * objects created with it.
         */
        val adapter: CommentDetailListAdapter get() = this@CommentDetailListAdapter

        fun bindData(pos: Int) {
            // The comment is wrapped in an ObjectHolder so that the same object can be handed to
            // AddCommentClickConsumer.
            val holders = Holders.ObjectHolder<CommentDetailBean.CourseCommentVo>()
            holders.value = mData[pos]
            // The reply area is hidden on every bind, so a recycled row never keeps it visible.
            itemView.findViewById<LinearLayout>(R.id.commentReplyLL).setVisibility(View.GONE)

            ImageLoader2.load(itemView.context,holders.value.headUrl,itemView.findViewById<CircleImageView>(R.id.comment_head_pic),
                    R.drawable.default_avatar,R.drawable.default_avatar)
            itemView.findViewById<TextView>(R.id.comment_name).setText(holders.value.nickName)
            var isMine = false

            // The signed-in user's own comments are labelled "我" and highlighted
            if (holders.value.userId == userId &&
                    holders.value.userId.toString() == DataCacheController.getInstance().userDetail?.id){
                // Reached only when the comment's userId equals the adapter's userId and its
                // string form also equals the cached user detail id; a missing cached user detail
                // never matches.
                itemView.findViewById<TextView>(R.id.comment_name).setText("我")
                itemView.findViewById<TextView>(R.id.comment_name).setTextColor(Color.parseColor("#f29b76"))
                isMine=true

            }
            // Rows are recycled, so the nickname and default colour must be restored here, or a
            // row last used for the user's own comment would stay orange and labelled 我.
            if (!isMine){
                itemView.findViewById<TextView>(R.id.comment_name).setText(holders.value.nickName)
                itemView.findViewById<TextView>(R.id.comment_name).setTextColor(ContextCompat
                        .getColor(itemView.context,R.color.text_color))
            }
            itemView.findViewById<TextView>(R.id.comment_time).setText(TimeFormatter.format(holders.value.createTime))

            // The expanded flag lives on the data item rather than the view, so it is read again
            // for each position on every bind.
            val isExpandle = mData.get(pos).isExpandle
            if (isExpandle){
                itemView.findViewById<CollapsibleRightTextView>(R.id.comment_content).setDescOpTxtVisibility(true)
            }
            // A null or empty replayUserId both mean a top-level comment, shown as plain converted
            // text.
            if (holders.value.replayUserId==null || TextUtils.isEmpty(holders.value.replayUserId)){
                itemView.findViewById<CollapsibleRightTextView>(R.id.comment_content).updateDesc(UnicodeUtils.unicodeToString(holders.value.comment),isExpandle)
            }
            else{
                // For replayUserName A and comment hi this yields 回复 A:hi, and highlightRange(0,2)
                // greys the first two characters, the word 回复.
                val s = "回复 ${holders.value.replayUserName}:${UnicodeUtils.unicodeToString(holders.value.comment)}"
                itemView.findViewById<CollapsibleRightTextView>(R.id.comment_content).updateDesc(s,isExpandle)
                itemView.findViewById<CollapsibleRightTextView>(R.id.comment_content).highlightRange(0,2,"#999999")
            }
            itemView.findViewById<CollapsibleRightTextView>(R.id.comment_content).setExpandleListener(
                    CommentExpandListener(this,pos))
            RxView.clicks(itemView.findViewById(R.id.img_add_comment))
                    .throttleFirst(2 , TimeUnit.SECONDS)
                    .subscribe(AddCommentClickConsumer(this ,holders))
        }

    }

}
