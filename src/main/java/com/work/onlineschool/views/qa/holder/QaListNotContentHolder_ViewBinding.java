/*
 * Looks up the twelve views of a QaListNotContentHolder row by id, stores them in the holder's
 * public fields, and clears them in unbind(). It binds the same ids and types as
 * QaListHotNotContentHolder_ViewBinding, matching the shared item_qa_list_not_content layout.
 */
package com.work.onlineschool.views.qa.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import butterknife.internal.Utils;

public class QaListNotContentHolder_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(), so a repeated unbind() is detected.
   */
  public QaListNotContentHolder target;

  @UiThread
  public QaListNotContentHolder_ViewBinding(QaListNotContentHolder target, View source) {
    this.target = target;

    // Each call raises an error naming the quoted field when the id is missing or the view is not
    // of the given class. So a layout change that drops or retypes one of these views fails at
    // binding time rather than later.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.qa_list_item_ci_head, "field 'mHeadImg'", CircleImageView.class);
    target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_comment, "field 'mCommentTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_content, "field 'mContentTxt'", EmojiconTextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_name, "field 'mNameTxt'", TextView.class);
    target.mSeeTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_see, "field 'mSeeTxt'", TextView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_title, "field 'mTitleTxt'", EmojiconTextView.class);
    target.mZanTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_zan, "field 'mZanTxt'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_collect, "field 'mCollect'", TextView.class);
    target.mTopTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_ding, "field 'mTopTxt'", TextView.class);
    target.mJingTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_jing, "field 'mJingTxt'", TextView.class);
    // mCountLL and mNameHeadRl are the views that bind() re-aligns and hides according to mStyle.
    target.mCountLL = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mCountLL'", LinearLayout.class);
    target.mNameHeadRl = Utils.findRequiredViewAsType(source, R.id.qa_list_item_rl_name_head, "field 'mNameHeadRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    QaListNotContentHolder target = this.target;
    // Calling unbind() twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mCommentTxt = null;
    target.mContentTxt = null;
    target.mNameTxt = null;
    target.mSeeTxt = null;
    target.mTitleTxt = null;
    target.mZanTxt = null;
    target.mCollect = null;
    target.mTopTxt = null;
    target.mJingTxt = null;
    target.mCountLL = null;
    target.mNameHeadRl = null;
  }
}
