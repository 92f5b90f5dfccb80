/*
 * Adapter for search results that creates a QaSearchResultHolder for every view type and leaves
 * binding to the base class.
 */
package com.work.onlineschool.views.qa.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.QaSearchBean;

import java.util.List;

public class XXXQaSearchResultAdapter extends BaseRecyclerAdapter<QaSearchResultHolder, QaSearchBean.DataBean> {

    public XXXQaSearchResultAdapter(List<QaSearchBean.DataBean> data) {

        super(data);
    }

    @Override
    public QaSearchResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new QaSearchResultHolder(parent);
    }
}
