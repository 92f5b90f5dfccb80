/*
 * Feeds error-note subject entries into a RecyclerView. Each row gets a fresh ErrorNoteHolder, and
 * the inherited BaseRecyclerAdapter supplies the item count and the binding from the list passed
 * in.
 */
package com.work.onlineschool.views.mine.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.ErrorNoteBean;
import com.work.onlineschool.views.mine.holder.ErrorNoteHolder;

import java.util.List;

public class ErrorNoteAdapter extends BaseRecyclerAdapter<ErrorNoteHolder, ErrorNoteBean.DataBean> {

    public ErrorNoteAdapter(List<ErrorNoteBean.DataBean> data) {
        super(data);
    }

    @Override
    public ErrorNoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ErrorNoteHolder(parent);
    }
}
