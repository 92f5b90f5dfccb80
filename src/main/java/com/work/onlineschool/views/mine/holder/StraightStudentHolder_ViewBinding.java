/*
 * Connects StraightStudentHolder's rank, avatar, name and score fields to views found in the
 * inflated row, and nulls them on unbind. The avatar is looked up as a CircleImageView, so the
 * layout must use that view type.
 */
package com.work.onlineschool.views.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class StraightStudentHolder_ViewBinding implements Unbinder {
  public StraightStudentHolder target;

  @UiThread
  public StraightStudentHolder_ViewBinding(StraightStudentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view cannot be cast to the
    // requested class, naming the field.
    target.mRankTxt = Utils.findRequiredViewAsType(source, R.id.ranking_txt, "field 'mRankTxt'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mName'", TextView.class);
    target.mIntegralTxt = Utils.findRequiredViewAsType(source, R.id.item_integral, "field 'mIntegralTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StraightStudentHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankTxt = null;
    target.mAvatar = null;
    target.mName = null;
    target.mIntegralTxt = null;
  }
}
