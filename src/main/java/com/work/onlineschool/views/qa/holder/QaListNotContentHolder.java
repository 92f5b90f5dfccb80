/*
 * Fills one row of a question list whose look depends on the view type passed to the constructor,
 * kept in mStyle. bind() writes the counts, the formatted title, a text preview, the nickname, the
 * avatar and the two flag labels from a QuestionVo. It then uses mStyle to decide whether the
 * name-and-avatar block is shown and which side the count row aligns to. The preview is parsed
 * from the JSON in getContent() and falls back to the plain question description if that throws.
 */
package com.work.onlineschool.views.qa.holder;

import android.view.Gravity;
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
import com.work.onlineschool.bean.qa.QuestionVo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

import unnamed.ContentParser;
import unnamed.EmojiTextUtil;
import unnamed.ImageLoader2;
import unnamed.JsonUtil;
import unnamed.QaListNotContentTypeToken;
import unnamed.TextUtil;

/**
 * 功能：问答列表holder（无内容）
 */
public class QaListNotContentHolder extends BaseHolder {


    /**
     * Set once from viewType in the constructor and read on every bind; bind() handles the values
     * 1, 2 and 3.
     */
    public int mStyle;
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

    public QaListNotContentHolder(ViewGroup parent, int viewType) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_list_not_content, parent, false));
        mStyle = viewType;
    }

    @Override
    public void bind(Object item, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        super.bind(item, listener, position);
        // A null or non-QuestionVo item returns early, since instanceof is false for null.
        if (!(item instanceof QuestionVo)) {
            return;
        }
        QuestionVo data = ((QuestionVo) item);
        //回答总数
        mCommentTxt.setText(data.getAnswerCount() + "");
        mSeeTxt.setText(data.getScanCount() + "");
        mTitleTxt.setText(TextUtil.format(data.getQuestionTitle()));
        EmojiTextUtil.applyStyle(mTitleTxt);

        try {
            // Any exception from JSON parsing or ContentParser lands in the catch, which shows the
            // unformatted description.
            List list = (List) JsonUtil.fromJson(data.getContent(), new QaListNotContentTypeToken(this).getType());
            mContentTxt.setText(TextUtil.format(ContentParser.getText(list)));
        } catch (Exception e) {
            mContentTxt.setText(data.getQuestionDesc());
        }

        mNameTxt.setText(data.getNickName());

        ImageLoader2.INSTANCE.loadImage(itemView.getContext(), data.getHeadImg(), mHeadImg, R.drawable.default_avatar, R.drawable.default_avatar);

        mTopTxt.setVisibility(data.getTopFlag() == 0 ? View.GONE : View.VISIBLE);
        mJingTxt.setVisibility(data.getEssenceFlag() == 0 ? View.GONE : View.VISIBLE);
        mCollect.setText(data.getCollectCount() + "");

        // The count row is made visible on every bind, before the style is applied.
        mCountLL.setVisibility(View.VISIBLE);
        // Example: a holder built with viewType 1 shows the name block and right-aligns the
        // counts. With viewType 2 or 3 it hides the name block and left-aligns them. With any
        // other value both stay as the layout inflated them.
        switch (mStyle) {
            case 1:
                mNameHeadRl.setVisibility(View.VISIBLE);
                mCountLL.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case 2:
            case 3:
                mNameHeadRl.setVisibility(View.GONE);
                mCountLL.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
        }

    }
}
