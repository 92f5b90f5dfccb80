package com.work.onlineschool.views.living.cc.living.questionnaire.adapter;

import android.util.SparseArray;

/**
 * The answers typed into a questionnaire's text subjects, by subject position; the map is made
 * with the first answer (AnswerChangeListener).
 */
public class QuestionnaireAdapter {
    private SparseArray<String> answers;

    public static SparseArray<String> getAnswers(QuestionnaireAdapter adapter) {
        return adapter.answers;
    }

    public static void setAnswers(QuestionnaireAdapter adapter, SparseArray<String> answers) {
        adapter.answers = answers;
    }
}
