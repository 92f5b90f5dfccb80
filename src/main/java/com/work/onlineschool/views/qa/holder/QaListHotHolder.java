/*
 * Fills one row of the hot question list from a QuestionVo: the answer, scan and collect counts,
 * the formatted title, the author nickname and avatar, and a content preview. The constructor
 * inflates item_qa_hot_list, and QaListHotHolder_ViewBinding fills the @BindView fields, so bind()
 * can only run after that binding. The preview comes from parsing the JSON in getContent() into a
 * list that ContentParser reads. If an image URL is found the row shows it, and if parsing throws,
 * the row falls back to the plain question description with no image.
 */
package com.work.onlineschool.views.qa.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import unnamed.QaHotListTypeToken;
import unnamed.TextUtil;

/**
 * 功能：热门问答列表holder（有内容）
 */
public class QaListHotHolder extends BaseHolder {
    @BindView(R.id.qa_list_item_ci_head)
    public CircleImageView mHeadImg;
    @BindView(R.id.qa_list_item_img)
    public ImageView mImage;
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
    @BindView(R.id.ll)
    public LinearLayout mCountLL;
    @BindView(R.id.qa_list_item_rl_name_head)
    public RelativeLayout mNameHeadRl;

    public QaListHotHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params and leaves it
        // to the list to add the view.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_hot_list, parent, false));
    }

    @Override
    public void bind(Object item, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        super.bind(item, listener, position);
        // An item that is not a QuestionVo returns right after super.bind, so the row keeps any
        // text from an earlier item.
        if (!(item instanceof QuestionVo) || item == null) {
            return;
        }
        QuestionVo data = ((QuestionVo) item);

        //回答总数
        mCommentTxt.setText(data.getAnswerCount() + "");
        // Appending an empty string turns each count into a String, so a numeric count shows as
        // digits instead of going to setText(int) as a string resource id.
        mSeeTxt.setText(data.getScanCount() + "");
        mTitleTxt.setText(TextUtil.format(data.getQuestionTitle()));
        EmojiTextUtil.applyStyle(mTitleTxt);

        mNameTxt.setText(data.getNickName());

        ImageLoader2.INSTANCE.loadImage(itemView.getContext(), data.getHeadImg(), mHeadImg, R.drawable.default_avatar, R.drawable.default_avatar);
        mCollect.setText(data.getCollectCount() + "");

        try {
            // The type token, built with this holder, gives JsonUtil the target type, and the
            // result is used as a raw List. Any exception from parsing or from ContentParser jumps
            // to the catch below.
            List list = (List) JsonUtil.fromJson(data.getContent(), new QaHotListTypeToken(this).getType());
            String img = ContentParser.getImageUrl(list);
            // Both visibility branches run on every bind, so a row that earlier showed an image
            // does not keep it when the new item has none.
            if (!TextUtils.isEmpty(img)) {
                mImage.setVisibility(View.VISIBLE);
                ImageLoader2.INSTANCE.loadImage(itemView.getContext(), img, mImage, R.drawable.pic_default, R.drawable.pic_default);
            } else {
                mImage.setVisibility(View.GONE);
            }
            mContentTxt.setText(TextUtil.format(ContentParser.getText(list)));
        } catch (Exception e) {
            // Fallback: hide the image and show getQuestionDesc() as it is, without
            // TextUtil.format.
            mImage.setVisibility(View.GONE);
            mContentTxt.setText(data.getQuestionDesc());
        }

    }
}
