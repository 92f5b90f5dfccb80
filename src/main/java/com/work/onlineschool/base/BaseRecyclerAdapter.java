package com.work.onlineschool.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over BaseHolder rows. A subclass creates its holders by overriding one of
 * onCreateViewHolder, createHolder or onCreateHolder. Binding runs onBindViewHolder, bindHolder,
 * bindViewHolder and bindHolder2 in turn, and the last one hands the item and the click listener
 * to BaseHolder.bind; a subclass overrides one step and calls super for the default binding.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseHolder, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * data and mListData are the same list, under the two names the subclasses use.
     */
    public List<T> data;
    public List<T> mListData;
    public OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
        this.mListData = this.data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * parent is marked nullable so that Kotlin subclasses may declare it either way.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public VH createHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " creates no holders");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VH) holder, position);
    }

    public void bindHolder(VH holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindViewHolder(BaseHolder holder, int position) {
        bindHolder2(holder, position);
    }

    public void bindHolder2(BaseHolder holder, int position) {
        holder.bind(data.get(position), itemClickListener, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Shows list in place of the current items. Passing the adapter's own list keeps it as is.
     */
    public void replaceData(List<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<? extends T> list) {
        replaceData(list);
    }

    /**
     * Appends list after the current items; null appends nothing.
     */
    public void addData(List<? extends T> list) {
        if (list != null && !list.isEmpty()) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Empties the list.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the first item equal to item; every row rebinds, since the rows after it move up.
     */
    public void removeItem(T item) {
        if (data.remove(item)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Row events. Rows report onItemSelected when tapped; holders report the others from their own
     * views.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Object data, int type, View view);

        void onItemLongClick(int position, Object data, int type);

        void onItemSelected(int position, Object data);

        void onItemChildClick(int position, Object data);
    }
}
