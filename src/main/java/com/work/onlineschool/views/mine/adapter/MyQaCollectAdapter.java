/*
 * Lists collected questions and has an edit mode that shows a checkbox on each row. Both binding
 * entry points funnel into bindItem, which runs the base binding and then hands the QuestionVo,
 * listener, position and editMode to MyQaCollectHolder.
 */
package com.work.onlineschool.views.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.mine.holder.MyQaCollectHolder;

import java.util.List;

public class MyQaCollectAdapter extends BaseRecyclerAdapter {
    public boolean editMode = false;

    public MyQaCollectAdapter(List list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyQaCollectHolder) holder, position);
    }

    @Override
    public void bindViewHolder(BaseHolder holder, int position) {
        bindItem((MyQaCollectHolder) holder, position);
    }


    /**
     * Changing the flag triggers a full rebind, because holders read editMode only while binding.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public MyQaCollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyQaCollectHolder(parent);
    }

    /**
     * Calls the base bind first, then the holder's own four-argument bind on top of it.
     */
    public void bindItem(MyQaCollectHolder holder, int position) {
        super.bindViewHolder(holder, position);
        if (holder instanceof MyQaCollectHolder) {
            holder.bind((QuestionVo) data.get(position), itemClickListener, position, editMode);
        }
    }
}
