/*
 * Shows institution search results as OrganizationSearchHolder rows, declared as BaseHolder;
 * createHolder ignores viewType, so every row uses the same holder, and bindHolder is inherited
 * unchanged.
 */
package com.work.onlineschool.views.organization.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.holder.OrganizationSearchHolder;

import java.util.List;

public class OrganizationSearchAdapter extends BaseRecyclerAdapter<BaseHolder, InstitutionBean> {

    public OrganizationSearchAdapter(List<InstitutionBean> data) {
        super(data);
    }

    @Override
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        return new OrganizationSearchHolder(parent);
    }
}
