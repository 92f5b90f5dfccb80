/*
 * Shows an organization's name and, when it is known, its distance in a compact search result row.
 */
package com.work.onlineschool.views.organization.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;

public class OrganizationSearchHolder extends BaseHolder {


    /**
     * Bound by OrganizationSearchHolder_ViewBinding from the item_organization_search_less layout.
     */
    @BindView(R.id.txt_name)
    public TextView txtName;

    @BindView(R.id.txt_distance)
    public TextView txtDistance;


    public OrganizationSearchHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_search_less, parent, false));
    }

    @Override
    public void bind(final Object o, final BaseRecyclerAdapter.OnItemClickListener listener, final int position) {
        super.bind(o, listener, position);

        // Unchecked cast: o must be a non-null InstitutionBean, otherwise this line or the next
        // throws.
        InstitutionBean bean = (InstitutionBean) o;
        txtName.setText(bean.institutionName);
        // An empty or null distance removes the view with GONE, so a recycled row drops the old
        // value.
        if (!TextUtils.isEmpty(bean.distance)) {
            txtDistance.setVisibility(View.VISIBLE);
            txtDistance.setText(bean.distance);
        } else {
            txtDistance.setVisibility(View.GONE);
        }
    }


}
