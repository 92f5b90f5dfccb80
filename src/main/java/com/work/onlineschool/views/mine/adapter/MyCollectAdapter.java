/*
 * Lists collected courses and has an edit mode that shows a checkbox on each row. Both binding
 * entry points lead to bindItem, which runs the base binding and then the holder's four-argument
 * bind with the current editMode. addCollects merges new entries into the shared data list by
 * comId.
 */
package com.work.onlineschool.views.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MycollectBean;
import com.work.onlineschool.views.mine.holder.MyCollectHolder;

import java.util.List;

public class MyCollectAdapter extends BaseRecyclerAdapter {
    public boolean editMode = false;

    public MyCollectAdapter(List list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyCollectHolder) holder, position);
    }

    @Override
    public void bindViewHolder(BaseHolder holder, int position) {
        bindItem((MyCollectHolder) holder, position);
    }

    /**
     * Each incoming item is checked against the list as it grows, so duplicates inside the batch
     * are dropped too. With comId 5 already present and a batch of [5, 7, 7], only one 7 is
     * appended.
     */
    public void addCollects(List<MycollectBean.ComListBean.DataBean> data) {
        for (MycollectBean.ComListBean.DataBean item : data) {
            boolean isAdd = true;
            for (MycollectBean.ComListBean.DataBean dataBean : (List<MycollectBean.ComListBean.DataBean>) this.data) {
                if (dataBean.comId == item.comId) {
                    isAdd = false;
                }
            }
            if (isAdd) {
                this.data.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * editMode is read only at bind time, so notifyDataSetChanged rebinds every row to show or
     * hide its checkbox.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public MyCollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCollectHolder(parent);
    }

    public void bindItem(MyCollectHolder holder, int position) {
        super.bindViewHolder(holder, position);
        if (holder instanceof MyCollectHolder) {
            holder.bind((MycollectBean.ComListBean.DataBean) data.get(position), itemClickListener, position, editMode);
        }
    }
}
