/*
 * Shows InstitutionBean items as OrganizationTypeHolder rows; only holder creation is overridden,
 * and because viewType is ignored each row gets the same holder.
 */
package com.work.onlineschool.views.organization.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.holder.OrganizationTypeHolder;

import java.util.List;

public class OrganizationTypeAdapter extends BaseRecyclerAdapter<OrganizationTypeHolder, InstitutionBean> {

    public OrganizationTypeAdapter(List<InstitutionBean> data) {
        super(data);
    }

    @Override
    public OrganizationTypeHolder createHolder(ViewGroup parent, int viewType) {
        return new OrganizationTypeHolder(parent);
    }
}
