/*
 * Row holder for one subscription message. The constructor inflates subscription_item into the
 * parent and finds its four views. bind fills them from an OrderBean and routes taps through
 * AdapterItemClickListener. The image view is hidden when the message has no image URL.
 */
package com.work.onlineschool.views.home.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MessageAllBean;

import unnamed.AdapterItemClickListener;
import unnamed.ImageLoader2;

public class SubscriptionHolder extends BaseHolder {
    public TextView timeText;
    public TextView titleText;
    public TextView describeText;
    public ImageView imageView;

    public SubscriptionHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_item, parent, false));
        timeText = itemView.findViewById(R.id.subscription_time);
        titleText = itemView.findViewById(R.id.subscription_title);
        describeText = itemView.findViewById(R.id.subscription_describe);
        imageView = itemView.findViewById(R.id.subscription_img);
    }

    @Override
    public void bind(Object item, BaseRecyclerAdapter.OnItemClickListener mItemClickListener, int position) {
        super.bind(item, mItemClickListener, position);
        // The click listener is replaced on every bind, so a recycled row reports its current
        // position and item.
        itemView.setOnClickListener(new AdapterItemClickListener(this, mItemClickListener, position, item));
        // item must be an OrderBean; any other type throws ClassCastException.
        MessageAllBean.OrderBean bean = (MessageAllBean.OrderBean) item;
        // 消息时间
        timeText.setText(bean.creatTime);
        // 标题
        titleText.setText(bean.title);
        // 描述
        describeText.setText(bean.contentText);
        // 图片
        if (TextUtils.isEmpty(bean.imgUrl)) {
            imageView.setVisibility(View.GONE);
            // Resets the image so a recycled row does not keep the previous message's picture.
            imageView.setImageResource(R.drawable.pic_default);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // The default picture serves as both the loading placeholder and the error image.
            ImageLoader2.INSTANCE.load(context, bean.imgUrl, imageView,
                    R.drawable.pic_default, R.drawable.pic_default);
        }
    }
}
