/*
 * Stand-in for com.xxxrecylcerview.XXXAdapter, the adapter base of the load-more RecyclerView that
 * no registry serves: subclasses give their data rows through the three methods below.
 */
package com.xxxrecylcerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class XXXAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract int getDataItemCount();

    public abstract void onBindItemViewHolder(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return getDataItemCount();
    }
}
