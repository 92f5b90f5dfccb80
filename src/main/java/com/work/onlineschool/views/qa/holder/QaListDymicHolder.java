/*
 * Row for a QuestionVo in the dynamic list: it inflates its own layout and, on bind, fills author,
 * title and three counts, with the six views supplied by QaListDymicHolder_ViewBinding.
 */
package com.work.onlineschool.views.qa.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QuestionVo;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ImageLoader2;
import unnamed.TextUtil;

public class QaListDymicHolder extends BaseHolder {

    @BindView(R.id.qa_list_item_txt_comment) public TextView mCommentTxt;

    @BindView(R.id.qa_list_item_txt_see) public TextView mSeeTxt;

    @BindView(R.id.qa_list_item_hot_name) public TextView mName;

    @BindView(R.id.qa_list_item_hot_head) public CircleImageView mHeadImg;

    @BindView(R.id.qa_list_item_txt_collect) public TextView mCollect;

    @BindView(R.id.qa_list_item_hot_title) public TextView mTitle;

    public QaListDymicHolder(ViewGroup parent) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_list_dymic, parent, false));
    }

    @Override
    public void bind(Object data, BaseRecyclerAdapter.OnItemClickListener listener, int pos) {

        super.bind(data, listener, pos);
        // Other data types pass through untouched, so a reused row would keep the text from its
        // previous item.
        if (data instanceof QuestionVo) {
            QuestionVo dataVo = (QuestionVo) data;

            // Counts become text by concatenation, e.g. 12 shows as "12".
            mCommentTxt.setText(dataVo.getAnswerCount() + "");
            mSeeTxt.setText(dataVo.getScanCount() + "");
            mName.setText(dataVo.getNickName());
            // default_avatar is given as both fallback drawables.
            ImageLoader2.glide.load(itemView.getContext(), dataVo.getHeadImg(), mHeadImg, R.drawable.default_avatar, R.drawable.default_avatar);

            mCollect.setText(dataVo.getCollectCount() + "");

            // The title goes through TextUtil.clean before display, as in QaListHolder.
            mTitle.setText(TextUtil.clean(dataVo.getQuestionTitle()));

        }

    }
}
