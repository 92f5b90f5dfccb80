/*
 * Lists InstitutionBean items in HomeContentHolder rows; it only supplies the holder, and binding
 * comes from BaseRecyclerAdapter's bindHolder, which this class does not override.
 */
package com.work.onlineschool.views.organization.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.views.organization.holder.HomeContentHolder;

import java.util.List;

public class HomeContentAdapter extends BaseRecyclerAdapter<HomeContentHolder, InstitutionBean> {

    public HomeContentAdapter(List<InstitutionBean> data) {
        super(data);
    }

    @Override
    public HomeContentHolder createHolder(ViewGroup parent, int viewType) {
        return new HomeContentHolder(parent);
    }
}
