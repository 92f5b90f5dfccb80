/*
 * Wires CollectHolder's three view fields to the views under a row by id and clears them again on
 * unbind; ButterKnife's Utils lookup throws if a view is missing or has another type.
 */
package com.work.onlineschool.views.organization.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class CollectHolder_ViewBinding implements Unbinder {
  public CollectHolder target;

  @UiThread
  public CollectHolder_ViewBinding(CollectHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the lookup's error message.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_title, "field 'mTitleTxt'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.qa_list_item_img, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    CollectHolder target = this.target;
    // unbind works once: a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mTitleTxt = null;
    target.mImageView = null;
  }
}
