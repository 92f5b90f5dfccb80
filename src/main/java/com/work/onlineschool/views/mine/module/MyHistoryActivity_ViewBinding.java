/*
 * Fills MyHistoryActivity's recycler view, bottom bar, cancel text and check box fields from the
 * layout, and attaches a click listener to the last two. Each listener is given this binding and
 * the activity. unbind reverses this: it nulls the fields, detaches the listeners and leaves the
 * binding unusable.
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
import unnamed.MyHistoryCancelClickListener;
import unnamed.SelectAllClickListener;

public class MyHistoryActivity_ViewBinding implements Unbinder {
  public MyHistoryActivity target;

  public View cancelView;
  public View checkBoxView;

  @UiThread
  public MyHistoryActivity_ViewBinding(MyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHistoryActivity_ViewBinding(MyHistoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_history_recycler_view, "field 'mRecyclerView'", XXXRecyclerView.class);
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomRl'", RelativeLayout.class);
    View view;

    // The cancel text here uses mine_my_history_cancel_history, not the collect id the collect
    // screens use, so the lookup throws unless the history layout defines that id.
    view = Utils.findRequiredView(source, R.id.mine_my_history_cancel_history, "field 'mCancelTxt' and method 'onCancelClicked'");
    target.mCancelTxt = Utils.castView(view, R.id.mine_my_history_cancel_history, "field 'mCancelTxt'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new MyHistoryCancelClickListener(this ,target));
    view = Utils.findRequiredView(source, R.id.bottom_check_box, "field 'mCheckBox' and method 'onSelectAll'");
    target.mCheckBox = Utils.castView(view, R.id.bottom_check_box, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new SelectAllClickListener(this, target));
  }

  /**
   * Reads target into a local and clears the field first, so a repeated call finds null and throws
   * instead of running the teardown twice. The saved cancel and check box views are then needed to
   * drop their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyHistoryActivity target = this.target;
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
