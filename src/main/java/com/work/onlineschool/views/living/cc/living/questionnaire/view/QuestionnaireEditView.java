/*
 * Wraps one EditText for a text subject. The text watcher is handed this view, and the static
 * getters give such code the edit box, the listener and the subject's id. The view keeps no answer
 * itself, so storing answers is left to the listener.
 */
package com.work.onlineschool.views.living.cc.living.questionnaire.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.QuestionnaireTextWatcher;

/** A questionnaire's text subject: each edit is reported to the listener as the answer for the subject's id. */
public class QuestionnaireEditView extends LinearLayout {

    public interface OnAnswerChangeListener {
        void onAnswerChange(int id, String answer);
    }

    private final EditText editText;
    private final int questionId;
    private final OnAnswerChangeListener listener;

    /**
     * questionId is the id passed with every answer from this subject.
     */
    public QuestionnaireEditView(Context context, int questionId, OnAnswerChangeListener listener) {
        super(context);
        this.questionId = questionId;
        this.listener = listener;
        editText = new EditText(context);
        // All three final fields are set before the watcher is made, so the getters return real
        // values from the first edit.
        editText.addTextChangedListener(new QuestionnaireTextWatcher(this));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static EditText getEditText(QuestionnaireEditView view) {
        return view.editText;
    }

    public static OnAnswerChangeListener getListener(QuestionnaireEditView view) {
        return view.listener;
    }

    public static int getQuestionId(QuestionnaireEditView view) {
        return view.questionId;
    }
}
