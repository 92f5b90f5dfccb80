/*
 * Lists collected entries with an optional check mode: each row's holder gets its item, the shared
 * click listener, its position and the current checkable flag, and setCheckable switches every row
 * at once.
 */
package com.work.onlineschool.views.organization.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.organization.contact.CollectHolder;

import java.util.List;

public class CollectAdapter extends BaseRecyclerAdapter<CollectHolder, Object> {

    /**
     * Read on every bind, so assigning it directly instead of through setCheckable changes nothing
     * on screen until rows rebind.
     */
    public boolean checkable = false;

    public CollectAdapter(List<Object> data) {
        super(data);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();
    }

    @Override
    public CollectHolder createHolder(ViewGroup parent, int viewType) {
        return new CollectHolder(parent);
    }

    @Override
    public void bindHolder(CollectHolder holder, int position) {
        super.bindHolder(holder, position);
        // The cast below requires every data element to be a CollectListBean; any other type
        // throws ClassCastException.
        if (holder instanceof CollectHolder) {
            ((CollectHolder)holder).bind((com.work.onlineschool.bean.organization.OrganizationCollectBean.CollectListBean) this.data.get(position), this.itemClickListener, position, checkable);
        }
    }
}
