/*
 * Binds one history row: title, cover image and an optional recency label, plus a checkbox shown
 * only in edit mode. The image URL is imagePrefix, fixed when the holder is created, joined to the
 * item's coverUrl. bind stores the item for the static getItem and attaches new listeners carrying
 * the current position and editMode.
 */
package com.work.onlineschool.views.mine.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MyHistoryBean;

import unnamed.HistoryCheckListener;
import unnamed.HistoryCheckListener2;
import unnamed.ImageLoader2;

public class MyHistoryHolder extends BaseHolder {
    @BindView(R.id.checkbox)
    public CheckBox mCheckBox;
    @BindView(R.id.qa_list_item_txt_title)
    public TextView mTitleTxt;
    @BindView(R.id.mine_my_history_time)
    public TextView mHistoyTimeTxt;
    @BindView(R.id.qa_list_item_img)
    public ImageView mImageView;
    public MyHistoryBean.DataBean item;
    /**
     * Copied from the adapter at construction and never updated afterwards.
     */
    public String imagePrefix;

    public MyHistoryHolder(ViewGroup parent, String imagePrefix) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_history_list, parent, false));
        this.imagePrefix = imagePrefix;
    }

    public static MyHistoryBean.DataBean getItem(MyHistoryHolder me) {
        return me.item;
    }

    public void bind(MyHistoryBean.DataBean data, BaseRecyclerAdapter.OnItemClickListener listener, int position, boolean editMode) {
        super.bind(data, listener, position);
        this.item = data;
        mCheckBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The checkbox state comes from the bean, so a recycled row shows its own item's
        // selection.
        mCheckBox.setChecked(data.isChecked);
        mCheckBox.setOnClickListener(new HistoryCheckListener(this, listener, position));
        itemView.setOnClickListener(new HistoryCheckListener2(this, editMode, listener, position));
        mTitleTxt.setText(item.name);
        // This is plain string concatenation: prefix "p/" and coverUrl "a.jpg" give "p/a.jpg", and
        // a null coverUrl becomes the text "null".
        ImageLoader2.GlideImageLoader.load(context, imagePrefix + item.coverUrl, mImageView);
        // The flags are tested in the order tody, sevenDayAgo, earlyMore, and the first true one
        // picks the label. If none is set the label is hidden, which also removes a label left
        // over from a recycled row.
        if (item.tody) {
            mHistoyTimeTxt.setText("今天");
            mHistoyTimeTxt.setVisibility(View.VISIBLE);
        } else if (item.sevenDayAgo) {
            mHistoyTimeTxt.setText("七天内");
            mHistoyTimeTxt.setVisibility(View.VISIBLE);
        } else if (item.earlyMore) {
            mHistoyTimeTxt.setText("更早");
            mHistoyTimeTxt.setVisibility(View.VISIBLE);
        } else{
            mHistoyTimeTxt.setVisibility(View.GONE);
        }
    }
}
