/*
 * Shows a list of institutions, passed in the fragment arguments under "data", as a five-column
 * grid. initViews finds the grid view, reads the argument, then builds the adapter and its item
 * click listener; with no list the grid is left without an adapter.
 */
package com.work.onlineschool.views.organization;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.base.NewBaseViewFragment;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.adapter.OrganizationTypeAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.List;

import unnamed.OrganizationTypeItemListener;

public class OrganizationTypeFragment extends NewBaseViewFragment {

    public List<InstitutionBean> institutions;
    public XXXRecyclerView recyclerView;
    public OrganizationTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organization_type;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rvTypes);
        initArguments();
        initList();
    }

    private void initArguments() {
        // Unchecked cast of the serialized argument; a missing "data" entry yields null.
        institutions = (List<InstitutionBean>) getArguments().getSerializable("data");
    }

    private void initList() {
        if (institutions == null) {
            return;
        }
        adapter = new OrganizationTypeAdapter(institutions);
        // Load more is off because the whole list comes from the arguments at once.
        recyclerView.setLoadable(false);
        // Five items per row, so 12 institutions fill rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrganizationTypeItemListener(this));
    }
}
