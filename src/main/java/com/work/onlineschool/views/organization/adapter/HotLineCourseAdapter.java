/*
 * Lists course class types in rows built from item_home_course_layout, leaving binding to the
 * inherited bindHolder.
 */
package com.work.onlineschool.views.organization.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.organization.holder.HotLineCourseHolder;

import java.util.List;

public class HotLineCourseAdapter extends BaseRecyclerAdapter<HotLineCourseHolder, OrganizationDetailInfoBean.ClassTypeInfoVO> {

    public HotLineCourseAdapter(List<OrganizationDetailInfoBean.ClassTypeInfoVO> data) {
        super(data);
    }

    @Override
    public HotLineCourseHolder createHolder(ViewGroup parent, int viewType) {
        // With a null root, layout attributes on the item layout's root view are dropped, and the
        // RecyclerView gives the view its layout manager's default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_course_layout, null, false);
        return new HotLineCourseHolder(view);
    }
}
