/*
 * Finds the fragment's four view fields by resource id and attaches click listeners to the cancel
 * text and the select-all box; unbind undoes all of it. The two clickable views are kept in fields
 * so unbind can detach their listeners. target is set to null so that a second unbind throws.
 */
package com.work.onlineschool.views.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.xxxrecylcerview.XXXRecyclerView;

import unnamed.CancelClickListener2;
import unnamed.SelectAllClickListener2;
import butterknife.internal.Utils;

public class OrganizationCollectFragment_ViewBinding implements Unbinder {
  public OrganizationCollectFragment target;

  public View cancelCollectView;

  public View checkBoxView;

  @UiThread
  public OrganizationCollectFragment_ViewBinding(final OrganizationCollectFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xxx_recyclerview, "field 'mRecyclerView'", XXXRecyclerView.class);
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomRl'", RelativeLayout.class);
    View view;
    // Each clickable view is looked up once and used both for the field, after castView checks its
    // type, and for its click listener.
    view = Utils.findRequiredView(source, R.id.mine_my_history_cancel_collect, "field 'mCancelTxt' and method 'onCancelClicked'");
    target.mCancelTxt = Utils.castView(view, R.id.mine_my_history_cancel_collect, "field 'mCancelTxt'", TextView.class);
    cancelCollectView = view;
    // The listener receives both this binding and the target fragment.
    view.setOnClickListener(new CancelClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.bottom_check_box, "field 'mCheckBox' and method 'onSelectAll'");
    target.mCheckBox = Utils.castView(view, R.id.bottom_check_box, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new SelectAllClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBottomRl = null;
    target.mCancelTxt = null;
    target.mCheckBox = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment's handlers.
    cancelCollectView.setOnClickListener(null);
    cancelCollectView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
