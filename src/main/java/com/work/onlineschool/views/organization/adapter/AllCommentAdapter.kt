/*
 * Shows course comments in rows inflated from item_course_comment on top of BaseRecyclerAdapter.
 * Both onBindViewHolder and bindViewHolder funnel into bindComment. bindComment runs the base
 * binding and then writes avatar, name, rating, content, like count, time and like icon for one
 * comment. Clicks on the like area go to a LikeClickListener built from the adapter, the comment
 * and the holder, and mListener keeps an optional OnItemLikeListener.
 */
package com.work.onlineschool.views.organization.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.AllCommentBean
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ImageLoader2
import unnamed.LikeClickListener
import unnamed.RatingConverter
import unnamed.TextUtil
import unnamed.TimeFormatter

class AllCommentAdapter(val mContext: Context,
                        mListData: ArrayList<AllCommentBean.Comment>) :
        BaseRecyclerAdapter<AllCommentAdapter.AllCommentHolder, AllCommentBean.Comment>(mListData) {
    /**
     * Null until setOnItemLikeListener runs, so any reader must handle the null case.
     */
    var mListener: OnItemLikeListener? = null


    interface OnItemLikeListener {
        /**
         * Carries the row position together with that row's like layout.
         */
        fun onItemLike(position: Int, thumpLayout: LinearLayout)
    }

    fun setOnItemLikeListener(listener: OnItemLikeListener) {
        this.mListener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AllCommentHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_course_comment, viewGroup, false)
        return AllCommentHolder(view)
    }

    /**
     * Both binding entry points cast to AllCommentHolder, so a holder of any other type throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindComment(viewHolder as AllCommentHolder, i)
    }

    override fun bindViewHolder(holder: BaseHolder, i: Int) {
        bindComment(holder as AllCommentHolder, i)
    }

    fun bindComment(holder: AllCommentHolder, i: Int) {
        // The base binding runs first, and the comment fields below are written after it.
        super.bindViewHolder(holder, i)
        // i must be a valid index into mListData, otherwise indexing throws.
        val comment = mListData[i]
        // The holder fields are nullable, so each !! throws NullPointerException if the inflated
        // layout lacks that id.
        ImageLoader2.load(mContext, comment.commentImgUrl, holder.avatarView!!)
        holder.nameView!!.text = comment.commentName
        holder.ratingBar!!.rating = RatingConverter.convert(comment.commentScore)
        // Multi-line mode is set again on every bind so that long comment text wraps instead of
        // being cut to one line.
        holder.contentView!!.setSingleLine(false)
        holder.contentView!!.text = TextUtil.format(comment.commentContent)
        holder.likeCountView!!.text = String.format("%s", comment.commentThumpCount)
        holder.timeView!!.text = TimeFormatter.format(comment.commtentTime)

        // Only isThump equal to 1 shows jigou_zan_icon_pre, and 0 or any other value shows
        // jigou_zan_icon. Both branches set the background because a recycled holder still carries
        // the icon from its previous row.
        if (comment.isThump != 1) {
            holder.likeImage.setBackgroundResource(R.drawable.jigou_zan_icon)
        } else {
            holder.likeImage.setBackgroundResource(R.drawable.jigou_zan_icon_pre)
        }

        // A fresh listener per bind ties the click to this row's comment and holder.
        holder.likeLayout.setOnClickListener(LikeClickListener(this, comment, holder))
    }


    /**
     * Looks up every child view once, when the holder is created. likeLayout and likeImage have
     * non-null types, while the other fields are nullable.
     */
    class AllCommentHolder(itemView: View) : BaseHolder(itemView) {

        var avatarView: CircleImageView? = itemView.findViewById(R.id.civ_avatar)
        var nameView: TextView? = itemView.findViewById(R.id.txt_name)
        var ratingBar: RatingBar? = itemView.findViewById(R.id.rb_star)
        var contentView: TextView? = itemView.findViewById(R.id.txt_content)
        var likeCountView: TextView? = itemView.findViewById(R.id.txt_like_count)
        var timeView: TextView? = itemView.findViewById(R.id.txt_time)
        var likeLayout: LinearLayout = itemView.findViewById(R.id.ll_like)
        var likeImage: ImageView = itemView.findViewById(R.id.img_like)
    }

}
