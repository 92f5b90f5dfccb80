/*
 * Connects MyHistoryHolder's checkbox, title, image and recency label fields to views found in the
 * inflated row, and nulls them on unbind.
 */
package com.work.onlineschool.views.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class MyHistoryHolder_ViewBinding implements Unbinder {
  public MyHistoryHolder target;

  @UiThread
  public MyHistoryHolder_ViewBinding(MyHistoryHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view's type does not match the
    // field, naming the field in the message.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_title, "field 'mTitleTxt'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.qa_list_item_img, "field 'mImageView'", ImageView.class);
    target.mHistoyTimeTxt = Utils.findRequiredViewAsType(source, R.id.mine_my_history_time, "field 'mHistoyTimeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mTitleTxt = null;
    target.mImageView = null;
    target.mHistoyTimeTxt = null;
  }
}
