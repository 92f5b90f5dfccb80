/*
 * Stand-in for the XXXRecyclerView library's adapter (com.xxxrecylcerview, not served), as far as
 * the app's adapters call it: a RecyclerView adapter whose rows are the subclass's data rows. A
 * subclass either gives its rows through getDataCount, getDataViewType, onCreateDataViewHolder and
 * onBindDataViewHolder (or their short names b, a(parent, type) and a(holder, position)), or overrides
 * RecyclerView.Adapter's own methods.
 */
package com.xxxrecylcerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class XXXAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public int getDataCount() {
        return b();
    }

    /** getDataCount under the library's short name. */
    public int b() {
        return 0;
    }

    public int getDataViewType(int position) {
        return 0;
    }

    public VH onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    /** onCreateDataViewHolder under the library's short name. */
    public VH a(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no data rows");
    }

    public void onBindDataViewHolder(VH holder, int position) {
        a(holder, position);
    }

    /** onBindDataViewHolder under the library's short name. */
    public void a(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getDataViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindDataViewHolder(holder, position);
    }
}
