/*
 * Binds one collected-question row: the question title, plus a checkbox shown only in edit mode.
 * Unlike MyCollectHolder and MyHistoryHolder it keeps no item field. The bound QuestionVo is
 * handed straight to both new listeners, together with the position and editMode.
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
import com.work.onlineschool.bean.qa.QuestionVo;

import unnamed.MyQaCheckListener;
import unnamed.MyQaItemListener;

public class MyQaCollectHolder extends BaseHolder {

    @BindView(R.id.checkbox)
    public CheckBox mCheckBox;
    @BindView(R.id.qa_list_item_txt_title)
    public TextView mTitleTxt;
    @BindView(R.id.qa_list_item_img)
    public ImageView mImageView;


    public MyQaCollectHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_qa_collect_list, parent, false));
    }

    public void bind(QuestionVo item, BaseRecyclerAdapter.OnItemClickListener listener, int position, boolean editMode) {
        super.bind(item, listener, position);
        mCheckBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The checkbox state is read from the item on each bind, so a recycled row shows its own
        // question's selection.
        mCheckBox.setChecked(item.getChecked());
        mCheckBox.setOnClickListener(new MyQaCheckListener(this, item, listener,position));

        // A new listener is built on every bind, so a recycled row never keeps the previous item
        // or position.
        itemView.setOnClickListener(new MyQaItemListener(this, editMode, item, listener,position));

        mTitleTxt.setText(item.getQuestionTitle());
    }

}
