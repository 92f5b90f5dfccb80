/*
 * Shows one error-note row: the subject name, plus a count label built from num and a fixed
 * suffix.
 */
package com.work.onlineschool.views.mine.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.ErrorNoteBean;

public class ErrorNoteHolder extends BaseHolder {

    @BindView(R.id.error_note_name)
    public TextView mNoteName;
    @BindView(R.id.error_note_count)
    public TextView mNoteCount;

    public ErrorNoteHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error_note, parent, false));
    }

    @Override
    public void bind(Object data, BaseRecyclerAdapter.OnItemClickListener itemClickListener, int position) {
        super.bind(data, itemClickListener, position);
        // If the data has any other type, both text views keep whatever text they had from an
        // earlier bind.
        if (data instanceof ErrorNoteBean.DataBean) {
            ErrorNoteBean.DataBean dataBean = (ErrorNoteBean.DataBean) data;
            mNoteName.setText(dataBean.subjectName);
            // num is concatenated into a String, so num 3 gives "3个错题". Passing an int to setText
            // would be read as a resource id.
            mNoteCount.setText(dataBean.num + "个错题");
        }
    }
}
