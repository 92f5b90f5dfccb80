/*
 * Looks up the tab layout and view pager by id in the root view and assigns them to
 * StraightStudentActivity's fields, which setTransparentStatusBar later uses. unbind nulls both
 * and may run only once.
 */
package com.work.onlineschool.views.mine.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class StraightStudentActivity_ViewBinding implements Unbinder {
  public StraightStudentActivity target;

  @UiThread
  public StraightStudentActivity_ViewBinding(StraightStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class throws IllegalStateException with the quoted field
   * description.
   */
  @UiThread
  public StraightStudentActivity_ViewBinding(StraightStudentActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
  }

  /**
   * Clearing target before nulling the fields makes a second call throw rather than act on a
   * released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    StraightStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
