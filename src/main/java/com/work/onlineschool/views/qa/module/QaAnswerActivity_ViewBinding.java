/*
 * Binds the answer editor into QaAnswerActivity's field and releases it again. The one-argument
 * constructor searches from the window's decor view. The lookup fails with an error naming the
 * field if the id is missing. unbind clears the field and throws if called a second time.
 */
package com.work.onlineschool.views.qa.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import butterknife.internal.Utils;

public class QaAnswerActivity_ViewBinding implements Unbinder {

    public QaAnswerActivity target;

    @UiThread
    public QaAnswerActivity_ViewBinding(QaAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public QaAnswerActivity_ViewBinding(QaAnswerActivity target,View view) {
        this.target = target;
        target.mAnswerEdit = Utils.findRequiredViewAsType(view, R.id.qa_question_detail_edit_answer, "field 'mAnswerEdit'", EmojiconEditText.class);

    }


    @CallSuper
    @Override
    public void unbind() {
        QaAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnswerEdit = null;
    }
}
