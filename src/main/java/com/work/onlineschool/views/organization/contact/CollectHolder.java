/*
 * Binds one collected item to a list row: its name, its image, and a checkbox shown only in
 * selection mode. Checkbox and row clicks write the checked state into the bound bean before
 * calling the adapter's listener, so the bean, not the view, keeps the selection when rows are
 * recycled.
 */
package com.work.onlineschool.views.organization.contact;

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
import com.work.onlineschool.bean.organization.OrganizationCollectBean;

import unnamed.ImageLoader2;

public class CollectHolder extends BaseHolder {

    @BindView(R.id.checkbox)
    public CheckBox mCheckBox;
    @BindView(R.id.qa_list_item_txt_title)
    public TextView mTitleTxt;
    @BindView(R.id.qa_list_item_img)
    public ImageView mImageView;

    /**
     * Both click lambdas read this field, so they act on the item from the latest bind.
     */
    public OrganizationCollectBean.CollectListBean bean;

    public CollectHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_collect_list, parent, false));
    }

    /**
     * boo turns selection mode on; listener must be non-null because both click handlers call it
     * without a check.
     */
    public void bind(OrganizationCollectBean.CollectListBean item, final BaseRecyclerAdapter.OnItemClickListener listener, final int position, boolean boo) {
        super.bind(item, listener, position);
        bean = item;

        mCheckBox.setVisibility(boo ? View.VISIBLE : View.GONE);
        mCheckBox.setChecked(bean.isChecked);

        // The CheckBox has already toggled when this runs, so isChecked() is the new state; it is
        // reported through onItemLongClick with 0 as the last argument.
        mCheckBox.setOnClickListener(v -> {
            CheckBox check = (CheckBox) v;
            bean.isChecked = check.isChecked();
            listener.onItemLongClick(position, bean, 0);
        });

        // In selection mode a row tap flips the bean and the checkbox together, e.g. false becomes
        // true, before onItemSelected fires; otherwise the tap only selects.
        itemView.setOnClickListener(v -> {
            if (boo) {
                bean.isChecked = !bean.isChecked;
                mCheckBox.setChecked(bean.isChecked);
            }
            listener.onItemSelected(position, bean);
        });

        mTitleTxt.setText(bean.collectName);

        // Concatenation turns a null imgUrl into the text null instead of a null reference.
        ImageLoader2.INSTANCE.load(context, "" + bean.imgUrl, mImageView, R.drawable.shouye_list, R.drawable.shouye_list);
    }
}
