/*
 * Connects a QaQuestionHolder to the views of its inflated row. The constructor finds each of the
 * nine views by id under the source view, casts it to its declared type, and assigns it to the
 * matching public field of the holder; it fails if a view is missing or has the wrong type. No
 * click listeners are registered here, so unbind only has to null out the fields.
 */
package com.work.onlineschool.views.qa.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import butterknife.internal.Utils;

public class QaQuestionHolder_ViewBinding implements Unbinder {
  public QaQuestionHolder target;

  @UiThread
  public QaQuestionHolder_ViewBinding(QaQuestionHolder target, View source) {
    // The holder is kept so unbind can clear its fields later.
    this.target = target;

    // Each lookup carries a field description, which is used in the error message if the view is
    // missing or of the wrong type.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.qa_list_item_ci_head, "field 'mHeadImg'", CircleImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.qa_list_item_img, "field 'mImage'", ImageView.class);
    target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_comment, "field 'mCommentTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_content, "field 'mContentTxt'", EmojiconTextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_name, "field 'mNameTxt'", TextView.class);
    target.mSeeTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_see, "field 'mSeeTxt'", TextView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_title, "field 'mTitleTxt'", EmojiconTextView.class);
    // mZanTxt is looked up and assigned like the other views even though the holder's bind never
    // writes to it.
    target.mZanTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_zan, "field 'mZanTxt'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_collect, "field 'mCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaQuestionHolder target = this.target;
    // A binding can be cleared only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views once it is unbound.
    target.mHeadImg = null;
    target.mImage = null;
    target.mCommentTxt = null;
    target.mContentTxt = null;
    target.mNameTxt = null;
    target.mSeeTxt = null;
    target.mTitleTxt = null;
    target.mZanTxt = null;
    target.mCollect = null;
  }
}
