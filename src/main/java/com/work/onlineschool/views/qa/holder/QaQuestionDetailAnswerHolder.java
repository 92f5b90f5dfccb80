/*
 * Shows one answer to a question as a list row: the author's avatar and name, collapsible content,
 * time, a reply-count link, and a like count whose icon and colour follow the like flag. bind
 * stores the answer in the comment field, which onClick and getAnswer later read, so bind has to
 * run before either is used. Tapping the reply area or the add-comment icon opens the
 * leave-a-reply screen, passing this answer's id and its question's id. The like view gets its own
 * click handler, built from this holder, the adapter's listener and the row position.
 */
package com.work.onlineschool.views.qa.holder;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.widget.CollapsibleRightTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AnswerHolderClickListener;
import unnamed.ExpandableContentListener;
import unnamed.DataCacheController;
import unnamed.ImageLoader2;
import unnamed.LoginUtils;
import unnamed.TextUtil;

public class QaQuestionDetailAnswerHolder extends BaseHolder {
    @BindView(R.id.issue_item_ci_head)
    public CircleImageView mHeadIcon;
    @BindView(R.id.issue_item_txt_name)
    public TextView mTvName;
    @BindView(R.id.tv_content)
    public CollapsibleRightTextView mTvContent;
    @BindView(R.id.ll_comment_reply)
    public LinearLayout mCommentReplyLL;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.img_add_comment)
    public ImageView mAddComment;
    @BindView(R.id.tv_add_like)
    public TextView mTvAddLike;
    @BindView(R.id.cut_off_line)
    public View mCutOffLine;
    @BindView(R.id.tv_reply_count)
    public TextView mTvReplyCount;

    /**
     * Set only by bind, and only when the item is a QaContentVo; onClick and getAnswer read
     * whatever answer was bound last.
     */
    public QaContentVo comment;

    /**
     * attachToRoot is false because the RecyclerView adds the row to its parent itself; the parent
     * is used only for layout params and context.
     */
    public QaQuestionDetailAnswerHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list_small, parent, false));
    }

    @OnClick({R.id.ll_comment_reply, R.id.img_add_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_comment_reply:
            case R.id.img_add_comment:
                // The target activity is named by a string, so renaming that class without
                // updating this string makes startActivity fail at run time.
                Intent intent = new Intent().setClassName(context, "com.work.onlineschool.views.qa.module.QaLeave2Activity");
                // The answer's id is sent as parentId, so what the user writes on the next screen
                // is attached to this answer.
                intent.putExtra("parentId", comment.getAnswerId());
                intent.putExtra("questionId", comment.getQuestionId());
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Static accessor for the answer most recently bound to the given holder.
     */
    public static QaContentVo getAnswer(QaQuestionDetailAnswerHolder holder) {
        return holder.comment;
    }

    @Override
    public void bind(final Object item, final BaseRecyclerAdapter.OnItemClickListener listener, final int position) {
        super.bind(item, listener, position);
        // Any item of another type leaves every view and the comment field as the previous bind
        // set them.
        if (item instanceof QaContentVo) {
            this.comment = (QaContentVo) item;
            ImageLoader2.INSTANCE.load(itemView.getContext(), comment.getOwerHeadImg(), mHeadIcon, R.drawable.default_avatar, R.drawable.default_avatar);
            // The logged-in user's own answers are shown as "me"
            if (LoginUtils.isLoggedIn() && comment.getOwerId().equals(DataCacheController.getInstance().getUser().id)) {
                mTvName.setText("我");
                mTvName.setTextColor(Color.parseColor("#F29b76"));
            } else {
                mTvName.setText(comment.getOwerNickName());
                mTvName.setTextColor(Color.parseColor("#0e0e0e"));
            }
            // The second argument to updateDesc is true only for answers marked expandable; for
            // all others it is false.
            boolean flag = false;
            if (comment.isExpandle()) {
                mTvContent.setDescOpTxtVisibility(true);
                flag = true;
            }
            mTvContent.updateDesc(TextUtil.format(comment.getContent()), flag);
            // A fresh listener holding the current answer replaces the one left from the row's
            // previous use.
            mTvContent.setExpandleListener(new ExpandableContentListener(comment));
            mTvTime.setText(comment.getCreateTimeStr());
            // A count of 0 or below hides the whole reply area; a count of 3 shows it with 3
            // placed inside the label text.
            if (comment.getReplyCount() > 0) {
                mCommentReplyLL.setVisibility(View.VISIBLE);
                mTvReplyCount.setText("查看全部"+comment.getReplyCount()+"条回复");
            }else{
                mCommentReplyLL.setVisibility(View.GONE);
            }
            // Both views are made visible on every bind, so a recycled row never keeps a hidden
            // state.
            mCutOffLine.setVisibility(View.VISIBLE);
            mTvAddLike.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the count into text, so it is shown as a number and not
            // passed to the resource-id overload of setText.
            mTvAddLike.setText("" + comment.getLikeCount());
            // Only a flag of exactly 1 selects the highlighted icon and colour; any other value
            // gets the plain grey style.
            if (comment.getLikeFlag() == 1) {
                mTvAddLike.setCompoundDrawablesWithIntrinsicBounds(itemView.getContext().getResources().getDrawable(R.drawable.jigou_zan_icon_pre), null, null, null);
                // The padding of 5 is in pixels, and it is set the same way in both branches.
                mTvAddLike.setCompoundDrawablePadding(5);
                mTvAddLike.setTextColor(Color.parseColor("#F9503E"));
            } else {
                mTvAddLike.setCompoundDrawablesWithIntrinsicBounds(itemView.getContext().getResources().getDrawable(R.drawable.jigou_zan_icon), null, null, null);
                mTvAddLike.setCompoundDrawablePadding(5);
                mTvAddLike.setTextColor(Color.parseColor("#999999"));
            }

            // The listener is rebuilt on every bind so it carries this row's current position.
            mTvAddLike.setOnClickListener(new AnswerHolderClickListener(this, listener, position));
        }


    }
}
