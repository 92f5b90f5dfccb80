/*
 * Adapter for subscription rows: it passes the initial order list to BaseRecyclerAdapter and
 * creates a new SubscriptionHolder for every view type.
 */
package com.work.onlineschool.views.home.message;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MessageAllBean;

import java.util.List;

public class XXXSubscriptionAdapter extends BaseRecyclerAdapter<SubscriptionHolder, MessageAllBean.OrderBean> {

    public XXXSubscriptionAdapter(List<MessageAllBean.OrderBean> ordersList) {
        super(ordersList);

    }

    @Override
    public SubscriptionHolder createHolder(ViewGroup parent, int viewType) {
        return new SubscriptionHolder(parent);
    }
}
