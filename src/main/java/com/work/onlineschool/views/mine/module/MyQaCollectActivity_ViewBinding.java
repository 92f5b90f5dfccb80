/*
 * Binds MyQaCollectActivity's list, bottom bar, cancel text and select-all check box from the
 * layout, using the same ids as the collect screen. It hooks QaCollect click listeners onto the
 * cancel text and the check box. The views that carry listeners are held in fields, so unbind can
 * detach them after it nulls the activity's fields.
 */
package com.work.onlineschool.views.mine.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.xxxrecylcerview.XXXRecyclerView;

import butterknife.internal.Utils;
import unnamed.QaCollectCancelClickListener;
import unnamed.QaCollectSelectAllClickListener;

public class MyQaCollectActivity_ViewBinding implements Unbinder {
  public MyQaCollectActivity target;

  public View cancelView;
  public View checkBoxView;

  @UiThread
  public MyQaCollectActivity_ViewBinding(MyQaCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing id or a view of the wrong type throws
   * IllegalStateException, naming the field from the description string.
   */
  @UiThread
  public MyQaCollectActivity_ViewBinding(MyQaCollectActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_history_recycler_view, "field 'mRecyclerView'", XXXRecyclerView.class);
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_my_history_cancel_collect, "field 'mCancelTxt' and method 'onCancelClicked'");
    target.mCancelTxt = Utils.castView(view, R.id.mine_my_history_cancel_collect, "field 'mCancelTxt'", TextView.class);
    // The local view is overwritten by the check box lookup next, so this field is unbind's only
    // handle on the cancel view.
    cancelView = view;
    view.setOnClickListener(new QaCollectCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bottom_check_box, "field 'mCheckBox' and method 'onSelectAll'");
    target.mCheckBox = Utils.castView(view, R.id.bottom_check_box, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new QaCollectSelectAllClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQaCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBottomRl = null;
    target.mCancelTxt = null;
    target.mCheckBox = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
