/*
 * Binds one collected-course row: title, school short name, lesson count and cover image, plus a
 * checkbox shown only in edit mode. bind stores the item in a field, so listener objects built
 * with this holder can reach it through the static getItem. Each bind attaches new listener
 * instances carrying the current position and editMode, so a recycled holder drops the ones from
 * its earlier row.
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
import com.work.onlineschool.bean.MycollectBean;

import unnamed.ImageLoader2;
import unnamed.MyCollectCheckListener;
import unnamed.MyCollectClickListener;

public class MyCollectHolder extends BaseHolder {
    @BindView(R.id.checkbox)
    public CheckBox mCheckBox;
    @BindView(R.id.qa_list_item_txt_title)
    public TextView mTitleTxt;
    @BindView(R.id.txt_school)
    public TextView mSchoolTxt;
    @BindView(R.id.txt_count)
    public TextView mTxtCount;
    @BindView(R.id.qa_list_item_img)
    public ImageView mImageView;
    public MycollectBean.ComListBean.DataBean item;


    public MyCollectHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_collect_list, parent, false));
    }

    /**
     * Static accessor that returns whatever item the given holder last bound; it is null before
     * the first bind.
     */
    public static MycollectBean.ComListBean.DataBean getItem(MyCollectHolder me) {
        return me.item;
    }

    public void bind(MycollectBean.ComListBean.DataBean data, BaseRecyclerAdapter.OnItemClickListener listener, int position, boolean editMode) {
        super.bind(data, listener, position);
        this.item = data;
        mCheckBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The checked state is read from the bean's isChecked on every bind, so a recycled row
        // shows its own item's selection.
        mCheckBox.setChecked(data.isChecked);
        mCheckBox.setOnClickListener(new MyCollectCheckListener(this, listener, position));
        itemView.setOnClickListener(new MyCollectClickListener(this, editMode, listener, position));
        mTitleTxt.setText(this.item.name);
        mSchoolTxt.setText(this.item.schoolShortName);
        // lessonCount is concatenated into a String so setText treats it as text and not as a
        // resource id.
        mTxtCount.setText(this.item.lessonCount + "课次");
        ImageLoader2.GlideImageLoader.display(context, this.item.coverUrl, mImageView, R.drawable.shouye_list, R.drawable.shouye_list);
    }
}
