/*
 * One search-result row: it inflates a single-title item layout and, on bind, shows the result's
 * question title and routes taps to the given listener.
 */
package com.work.onlineschool.views.qa.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.QaSearchBean;

import unnamed.SearchResultClickListener2;

public class QaSearchResultHolder extends BaseHolder {

    public TextView titleTxt;

    public QaSearchResultHolder(ViewGroup parent) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_recommendcoruse_item, parent, false));
        titleTxt = itemView.findViewById(R.id.recommed_name);
    }

    @Override
    public void bind(Object data, BaseRecyclerAdapter.OnItemClickListener listener, int pos) {

        super.bind(data, listener, pos);
        // Throws ClassCastException if the item is not a QaSearchBean.DataBean.
        QaSearchBean.DataBean dataVo = (QaSearchBean.DataBean) data;
        titleTxt.setText(dataVo.getQuestionTitle());
        // Replaced on every bind because holders are reused, so the listener always carries this
        // row's current position and item.
        itemView.setOnClickListener(new SearchResultClickListener2(this, listener, pos, data));
    }
}
