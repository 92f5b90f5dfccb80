/*
 * Lists viewing-history entries and has an edit mode that shows a checkbox on each row. Both bind
 * entry points route to bindItem, which passes the item, click listener, position and editMode to
 * MyHistoryHolder.
 */
package com.work.onlineschool.views.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MyHistoryBean;
import com.work.onlineschool.views.mine.holder.MyHistoryHolder;

import java.util.List;

public class MyHistoryAdapter extends BaseRecyclerAdapter {
    public boolean editMode = false;
    public String imagePrefix = "";

    public MyHistoryAdapter(List list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyHistoryHolder) holder, position);
    }

    @Override
    public void bindViewHolder(BaseHolder holder, int position) {
        bindItem((MyHistoryHolder) holder, position);
    }


    /**
     * Rebinds all rows so each checkbox's visibility follows the new flag.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Nothing is refreshed here. The prefix is copied into each holder only when it is created, so
     * set it before the first rows exist; existing holders keep the old value.
     */
    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    @Override
    public MyHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHistoryHolder(parent, imagePrefix);
    }

    public void bindItem(MyHistoryHolder holder, int position) {
        super.bindViewHolder(holder, position);
        if (holder instanceof MyHistoryHolder) {
            holder.bind((MyHistoryBean.DataBean) data.get(position), itemClickListener, position, editMode);
        }
    }
}
