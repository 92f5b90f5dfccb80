/*
 * Binds the title and the two flag label views of a QaListZanHolder row by id, and unbind() clears
 * them along with its own target reference.
 */
package com.work.onlineschool.views.qa.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class QaListZanHolder_ViewBinding implements Unbinder {
  public QaListZanHolder target;

  @UiThread
  public QaListZanHolder_ViewBinding(QaListZanHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an error naming the quoted field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTopTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_ding, "field 'mTopTxt'", TextView.class);
    target.mJingTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_jing, "field 'mJingTxt'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    QaListZanHolder target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTopTxt = null;
    target.mJingTxt = null;
  }
}
