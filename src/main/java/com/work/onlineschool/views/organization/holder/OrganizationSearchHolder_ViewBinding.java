/*
 * Looks up the search row's name and distance views by id into the holder's fields and clears them
 * on unbind; a missing or wrongly typed view makes ButterKnife's lookup throw.
 */
package com.work.onlineschool.views.organization.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class OrganizationSearchHolder_ViewBinding implements Unbinder {
  public OrganizationSearchHolder target;

  @UiThread
  public OrganizationSearchHolder_ViewBinding(OrganizationSearchHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    OrganizationSearchHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDistance = null;
  }
}
