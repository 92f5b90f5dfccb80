/*
 * Fills OrganizationTypeHolder's image and name fields from the row view by id and nulls them on
 * unbind; ButterKnife's Utils throws if either view is missing or of another type.
 */
package com.work.onlineschool.views.organization.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class OrganizationTypeHolder_ViewBinding implements Unbinder {
  public OrganizationTypeHolder target;

  @UiThread
  public OrganizationTypeHolder_ViewBinding(OrganizationTypeHolder target, View source) {
    this.target = target;

    target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mTypeImg'", ImageView.class);
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'mTypeName'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    OrganizationTypeHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeImg = null;
    target.mTypeName = null;
  }
}
