/*
 * Binds QaSearchActivity's result list view and routes clicks on the back view to
 * QaSearchBackListener, which is created with this binding and the activity. unbind throws if
 * called twice; otherwise it clears the list field and detaches the click listener.
 */
package com.work.onlineschool.views.qa.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;
import unnamed.QaSearchBackListener;

public class QaSearchActivity_ViewBinding implements Unbinder {
  public QaSearchActivity target;

  public View clickView;

  @UiThread
  public QaSearchActivity_ViewBinding(QaSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaSearchActivity_ViewBinding(QaSearchActivity target, View source) {
    this.target = target;

    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", ListView.class);
    
    // The lookup is required, so binding fails if the layout lacks this view; the view is kept in
    // clickView so unbind can remove its listener.
    clickView = Utils.findRequiredView(source, 2131296328, "method 'onBack'");
    clickView.setOnClickListener(new QaSearchBackListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QaSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchList = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
