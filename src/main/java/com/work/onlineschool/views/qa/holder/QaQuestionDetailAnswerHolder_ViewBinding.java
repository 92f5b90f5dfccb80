/*
 * Connects a QaQuestionDetailAnswerHolder to the views inside its inflated row. The constructor
 * looks up each view by id under the source view, casts it, and writes it into the holder's public
 * fields; it fails if a view is missing or has the wrong type. The reply area and the add-comment
 * icon each get a CommentReplyClickListener, and both views are kept in fields so unbind can
 * remove those listeners. unbind may run only once per binding.
 */
package com.work.onlineschool.views.qa.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CollapsibleRightTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import unnamed.CommentReplyClickListener;

public class QaQuestionDetailAnswerHolder_ViewBinding implements Unbinder {
  public QaQuestionDetailAnswerHolder target;

  public View commentReplyView;

  public View addCommentView;

  @UiThread
  public QaQuestionDetailAnswerHolder_ViewBinding(final QaQuestionDetailAnswerHolder target,
      View source) {
    this.target = target;

    View view;
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.issue_item_ci_head, "field 'mHeadIcon'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.issue_item_txt_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", CollapsibleRightTextView.class);
    // The reply area is fetched and cast in two separate steps because the same view is needed
    // both as a holder field and as a click target.
    view = Utils.findRequiredView(source, R.id.ll_comment_reply, "field 'mCommentReplyLL' and method 'onClick'");
    target.mCommentReplyLL = Utils.castView(view, R.id.ll_comment_reply, "field 'mCommentReplyLL'", LinearLayout.class);
    // The view is kept here so unbind can remove its click listener later.
    commentReplyView = view;
    view.setOnClickListener(new CommentReplyClickListener(this, target));
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_comment, "field 'mAddComment' and method 'onClick'");
    target.mAddComment = Utils.castView(view, R.id.img_add_comment, "field 'mAddComment'", ImageView.class);
    addCommentView = view;
    // A second, separate listener instance is wired to the add-comment icon; both lead into the
    // holder's onClick.
    view.setOnClickListener(new CommentReplyClickListener(this, target));
    target.mTvAddLike = Utils.findRequiredViewAsType(source, R.id.tv_add_like, "field 'mTvAddLike'", TextView.class);
    target.mCutOffLine = Utils.findRequiredView(source, R.id.cut_off_line, "field 'mCutOffLine'");
    target.mTvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'mTvReplyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaQuestionDetailAnswerHolder target = this.target;
    // A second call to unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIcon = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mCommentReplyLL = null;
    target.mTvTime = null;
    target.mAddComment = null;
    target.mTvAddLike = null;
    target.mCutOffLine = null;
    target.mTvReplyCount = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to this binding or its holder.
    commentReplyView.setOnClickListener(null);
    commentReplyView = null;
    addCommentView.setOnClickListener(null);
    addCommentView = null;
  }
}
