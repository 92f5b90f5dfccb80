/*
 * Supplies ModuleRightHolder rows for an untyped data list; only createHolder is overridden, and
 * it ignores viewType.
 */
package com.work.onlineschool.views.organization.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.views.organization.holder.ModuleRightHolder;

import java.util.List;

public class ModuleRightAdapter extends BaseRecyclerAdapter<ModuleRightHolder, Object> {

    public ModuleRightAdapter(List<Object> data) {
        super(data);
    }

    @Override
    public ModuleRightHolder createHolder(ViewGroup parent, int viewType) {
        return new ModuleRightHolder(parent);
    }
}
