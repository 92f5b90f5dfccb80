/*
 * Binds the collect screen's list, bottom bar, cancel text and select-all check box into
 * MyCollectActivity fields, and puts a click listener on the last two. Each listener is built with
 * this binding and the activity. unbind undoes all of this and may run only once.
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
import unnamed.CancelClickAction;
import unnamed.MyCollectSelectAllClickListener;

public class MyCollectActivity_ViewBinding implements Unbinder {
  public MyCollectActivity target;

  public View cancelView;
  public View checkBoxView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the required lookups throw.
   */
  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_history_recycler_view, "field 'mRecyclerView'", XXXRecyclerView.class);
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomRl'", RelativeLayout.class);
    View view;
    // findRequiredView throws when the id is missing under source, and the description string
    // names the field and handler in that message. castView throws in the same way if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.mine_my_history_cancel_collect, "field 'mCancelTxt' and method 'onCancelClicked'");
    target.mCancelTxt = Utils.castView(view, R.id.mine_my_history_cancel_collect, "field 'mCancelTxt'", TextView.class);
    // This field is needed because the local view is reused below, and unbind needs it to remove
    // the listener.
    cancelView = view;
    view.setOnClickListener(new CancelClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.bottom_check_box, "field 'mCheckBox' and method 'onSelectAll'");
    target.mCheckBox = Utils.castView(view, R.id.bottom_check_box, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new MyCollectSelectAllClickListener(this ,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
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
