/*
 * Connects MyCollectHolder's checkbox, three text views and image view to views found in the
 * inflated row, and nulls them on unbind. The holder's bind relies on these fields, so binding
 * must run before bind is first called.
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

public class MyCollectHolder_ViewBinding implements Unbinder {
  public MyCollectHolder target;

  @UiThread
  public MyCollectHolder_ViewBinding(MyCollectHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has the wrong view type; the
    // field name is used in the message.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_title, "field 'mTitleTxt'", TextView.class);
    target.mSchoolTxt = Utils.findRequiredViewAsType(source, R.id.txt_school, "field 'mSchoolTxt'", TextView.class);
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mTxtCount'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.qa_list_item_img, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectHolder target = this.target;
    // Guards against a double unbind: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mTitleTxt = null;
    target.mSchoolTxt = null;
    target.mTxtCount = null;
    target.mImageView = null;
  }
}
