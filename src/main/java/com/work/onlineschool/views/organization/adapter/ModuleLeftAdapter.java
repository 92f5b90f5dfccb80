/*
 * Supplies ModuleLeftHolder rows for an untyped data list, declared as BaseHolder; bindHolder is
 * not overridden.
 */
package com.work.onlineschool.views.organization.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.organization.holder.ModuleLeftHolder;

import java.util.List;

public class ModuleLeftAdapter extends BaseRecyclerAdapter<BaseHolder, Object> {

    public ModuleLeftAdapter(List<Object> data) {
        super(data);
    }

    @Override
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        return new ModuleLeftHolder(parent);
    }
}
