/*
 * Fills a short question row from a QuestionVo using the qa_list_zan_list layout, showing only the
 * formatted title and the two flag labels. QaListZanHolder_ViewBinding fills its three fields.
 * Unlike the other holders, the constructor takes no view type.
 */
package com.work.onlineschool.views.qa.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QuestionVo;

import unnamed.TextUtil;

/**
 * 功能：点赞问答列表holder
 */
public class QaListZanHolder extends BaseHolder {

    @BindView(R.id.qa_list_item_txt_jing)
    public TextView mJingTxt;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.qa_list_item_txt_ding)
    public TextView mTopTxt;


    public QaListZanHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_list_zan_list, parent, false));
    }

    @Override
    public void bind(Object item, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        super.bind(item, listener, position);
        if (!(item instanceof QuestionVo) || item == null) {
            return;
        }
        QuestionVo data = ((QuestionVo) item);
        // Only the title is written here. Each flag label below is hidden when its flag is 0 and
        // shown for any other value.
        mTitle.setText(TextUtil.format(data.getQuestionTitle()));
        //标签
        mTopTxt.setVisibility(data.getTopFlag() == 0 ? View.GONE : View.VISIBLE);
        mJingTxt.setVisibility(data.getEssenceFlag() == 0 ? View.GONE : View.VISIBLE);

    }
}
