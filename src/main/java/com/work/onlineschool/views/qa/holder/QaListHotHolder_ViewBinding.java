/*
 * Wires the views of a QaListHotHolder row to its public fields and clears them again, using
 * ButterKnife's Unbinder and Utils. The constructor looks up each view by id in the inflated row
 * and casts it to the field's type. unbind() nulls every field and the stored target, so it may
 * run only once per binding.
 */
package com.work.onlineschool.views.qa.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import butterknife.internal.Utils;

public class QaListHotHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value means the bindings are already cleared.
   */
  public QaListHotHolder target;

  @UiThread
  public QaListHotHolder_ViewBinding(QaListHotHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field in the quoted string when the id is
    // missing from the row or the view has another type. So every id here must exist in the
    // inflated item_qa_hot_list.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.qa_list_item_ci_head, "field 'mHeadImg'", CircleImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.qa_list_item_img, "field 'mImage'", ImageView.class);
    target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_comment, "field 'mCommentTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_content, "field 'mContentTxt'", EmojiconTextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_name, "field 'mNameTxt'", TextView.class);
    target.mSeeTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_see, "field 'mSeeTxt'", TextView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_title, "field 'mTitleTxt'", EmojiconTextView.class);
    target.mZanTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_zan, "field 'mZanTxt'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_collect, "field 'mCollect'", TextView.class);
    target.mCountLL = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mCountLL'", LinearLayout.class);
    target.mNameHeadRl = Utils.findRequiredViewAsType(source, R.id.qa_list_item_rl_name_head, "field 'mNameHeadRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    QaListHotHolder target = this.target;
    // Calling unbind() a second time throws here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mImage = null;
    target.mCommentTxt = null;
    target.mContentTxt = null;
    target.mNameTxt = null;
    target.mSeeTxt = null;
    target.mTitleTxt = null;
    target.mZanTxt = null;
    target.mCollect = null;
    target.mCountLL = null;
    target.mNameHeadRl = null;
  }
}
