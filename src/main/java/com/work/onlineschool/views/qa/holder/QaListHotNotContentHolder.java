/*
 * Fills one row of the hot list from a QuestionVo using the item_qa_list_not_content layout, the
 * same layout QaListNotContentHolder uses. bind() writes the counts, the formatted title, the
 * nickname and avatar, and the two flag labels from getTopFlag() and getEssenceFlag(). It also
 * sets a text-only preview parsed from the JSON in getContent().
 * QaListHotNotContentHolder_ViewBinding fills its fields before bind() runs.
 */
package com.work.onlineschool.views.qa.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.MineQaResultBean;
import com.work.onlineschool.bean.qa.QuestionVo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

import unnamed.ContentParser;
import unnamed.ImageLoader2;
import unnamed.JsonUtil;
import unnamed.QaHotNotListObserver;
import unnamed.TextUtil;

/**
 * 功能：热门回答列表-无内容
 */
public class QaListHotNotContentHolder extends BaseHolder {
    @BindView(R.id.qa_list_item_ci_head)
    public CircleImageView mHeadImg;
    @BindView(R.id.qa_list_item_txt_comment)
    public TextView mCommentTxt;
    @BindView(R.id.qa_list_item_txt_content)
    public EmojiconTextView mContentTxt;
    @BindView(R.id.qa_list_item_txt_name)
    public TextView mNameTxt;
    @BindView(R.id.qa_list_item_txt_see)
    public TextView mSeeTxt;
    @BindView(R.id.qa_list_item_txt_title)
    public EmojiconTextView mTitleTxt;
    @BindView(R.id.qa_list_item_txt_zan)
    public TextView mZanTxt;
    @BindView(R.id.qa_list_item_txt_collect)
    public TextView mCollect;
    @BindView(R.id.qa_list_item_txt_ding)
    public TextView mTopTxt;
    @BindView(R.id.qa_list_item_txt_jing)
    public TextView mJingTxt;
    @BindView(R.id.ll)
    public LinearLayout mCountLL;
    @BindView(R.id.qa_list_item_rl_name_head)
    public RelativeLayout mNameHeadRl;

    public QaListHotNotContentHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as QaListNotContentHolder, so both binding classes look up the same
        // set of ids.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_list_not_content, parent, false));
    }

    @Override
    public void bind(Object item, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        super.bind(item, listener, position);
        // A null or non-QuestionVo item returns right after super.bind, leaving the row's earlier
        // contents in place.
        if (!(item instanceof QuestionVo) || item == null) {
            return;
        }
        QuestionVo data = ((QuestionVo) item);
        mCommentTxt.setText(data.getAnswerCount() + "");
        mSeeTxt.setText(data.getScanCount() + "");
        mTitleTxt.setText(TextUtil.format(data.getQuestionTitle()));
        mNameTxt.setText(data.getNickName());

        ImageLoader2.INSTANCE.loadImage(itemView.getContext(), data.getHeadImg(), mHeadImg, R.drawable.default_avatar, R.drawable.default_avatar);

        // Any non-zero flag shows its label. Both labels are set on every bind, so a reused row
        // does not keep the previous item's labels.
        mTopTxt.setVisibility(data.getTopFlag() == 0 ? View.GONE : View.VISIBLE);
        mJingTxt.setVisibility(data.getEssenceFlag() == 0 ? View.GONE : View.VISIBLE);

        mCollect.setText(data.getCollectCount() + "");

        try {
            // Only text is taken from the parsed list, and no image view is bound for this row. If
            // parsing or extraction throws, the raw question description is shown instead.
            List list = (List) JsonUtil.fromJson(data.getContent(), new QaHotNotListObserver(this).getType());
            mContentTxt.setText(TextUtil.format(ContentParser.getText(list)));
        } catch (Exception e) {
            mContentTxt.setText(data.getQuestionDesc());
        }

    }
}
