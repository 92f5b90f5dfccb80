/*
 * Shows answers with one holder class: onCreateViewHolder always makes a
 * QaQuestionDetailAnswerHolder, which makes the casts in both bind entry points hold.
 */
package com.work.onlineschool.views.qa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.qa.holder.QaQuestionDetailAnswerHolder;

import java.util.List;

public class QaQuestionDetailAnswerAdapter extends BaseRecyclerAdapter {

    public QaQuestionDetailAnswerAdapter(List data) {

        super(data);
    }

    /**
     * Replaces the base class's onBindViewHolder with the same path bindHolder2 takes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindAnswer((QaQuestionDetailAnswerHolder) holder, position);
    }

    @Override
    public void bindHolder2(BaseHolder holder, int position) {

        bindAnswer((QaQuestionDetailAnswerHolder) holder, position);
    }

    @Override
    public QaQuestionDetailAnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new QaQuestionDetailAnswerHolder(parent);
    }

    /**
     * Both bind paths end here and call the base bindHolder2 through super, not the override, so
     * they do not recurse.
     */
    public void bindAnswer(QaQuestionDetailAnswerHolder holder, int position) {

        super.bindHolder2(holder, position);
    }
}
