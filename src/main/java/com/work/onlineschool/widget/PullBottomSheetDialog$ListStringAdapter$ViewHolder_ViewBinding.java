/*
 * Wires a ViewHolder's gradeView to the TextView with id item_select_view inside its item view,
 * and clears it again on unbind. The constructor keeps the holder so unbind can null the field; a
 * second unbind finds target null and throws.
 */
package com.work.onlineschool.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

/**
 * 功能：绑定binding
 */
public class PullBottomSheetDialog$ListStringAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PullBottomSheetDialog.ListStringAdapter.ViewHolder target;

  @UiThread
  public PullBottomSheetDialog$ListStringAdapter$ViewHolder_ViewBinding(PullBottomSheetDialog.ListStringAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or not a TextView; the quoted text names the field in that
    // error.
    target.gradeView = Utils.findRequiredViewAsType(source, R.id.item_select_view, "field 'gradeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PullBottomSheetDialog.ListStringAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeView = null;
  }
}
