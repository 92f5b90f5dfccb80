/*
 * Connects ErrorNoteHolder's two text-view fields to views found in the inflated row, and clears
 * them again on unbind.
 */
package com.work.onlineschool.views.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class ErrorNoteHolder_ViewBinding implements Unbinder {
  public ErrorNoteHolder target;

  @UiThread
  public ErrorNoteHolder_ViewBinding(ErrorNoteHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that message.
    target.mNoteName = Utils.findRequiredViewAsType(source, R.id.error_note_name, "field 'mNoteName'", TextView.class);
    target.mNoteCount = Utils.findRequiredViewAsType(source, R.id.error_note_count, "field 'mNoteCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorNoteHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteName = null;
    target.mNoteCount = null;
  }
}
