/*
 * Connects QaQuestionDetailActivity's five @BindView fields to views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required, so a missing id or a view of another type makes binding fail
 * instead of leaving a null field.
 */
package com.work.onlineschool.views.qa.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.TitleBar;
import com.xxxrecylcerview.XXXRecyclerView;

import butterknife.internal.Utils;

public class QaQuestionDetailActivity_ViewBinding implements Unbinder {
  public QaQuestionDetailActivity target;

  @UiThread
  public QaQuestionDetailActivity_ViewBinding(QaQuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaQuestionDetailActivity_ViewBinding(QaQuestionDetailActivity target, View source) {
    this.target = target;

    target.mAnswerLl = Utils.findRequiredViewAsType(source, R.id.qa_detail_ll_want_answer, "field 'mAnswerLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297256, "field 'mRecyclerView'", XXXRecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, 2131297508, "field 'mTitleBar'", TitleBar.class);
    target.mIvToTop = Utils.findRequiredViewAsType(source, R.id.iv_totop_question_detail, "field 'mIvToTop'", ImageView.class);
    target.mWantAnswer = Utils.findRequiredViewAsType(source, R.id.qa_detail_ll_want_answer_btn, "field 'mWantAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaQuestionDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mAnswerLl = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mIvToTop = null;
    target.mWantAnswer = null;
  }
}
