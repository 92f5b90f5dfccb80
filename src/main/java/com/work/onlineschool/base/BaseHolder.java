package com.work.onlineschool.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder for BaseRecyclerAdapter. The constructor binds the subclass's @BindView fields, and
 * bind reports a tap on the row to the adapter's listener.
 */
public class BaseHolder extends RecyclerView.ViewHolder {
    /**
     * Both hold the row view's context; subclasses use either name.
     */
    public Context context;
    public Context mContext;

    public BaseHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A tap on the row reports onItemSelected with this position and item. Without a listener the
     * row gets no click listener, so a recycled row drops the one from its previous bind.
     */
    public void bind(Object data, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        if (listener == null) {
            itemView.setOnClickListener(null);
            return;
        }
        itemView.setOnClickListener(v -> listener.onItemSelected(position, data));
    }
}
