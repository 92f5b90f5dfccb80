/*
 * Row for a QuestionVo: bind fills counts, author and an emoji-styled title, then parses the
 * question's JSON content into a list from which ContentParser takes an optional image URL and the
 * body text. If parsing fails the plain description is shown instead. The list type passed at
 * construction then decides whether the author row is shown and which way the count row is
 * aligned.
 */
package com.work.onlineschool.views.qa.holder;

import android.text.TextUtils;
import android.view.Gravity;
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

import unnamed.EmojiTextUtil;
import unnamed.ContentParser;
import unnamed.ContentTypeToken;
import unnamed.ImageLoader2;
import unnamed.TextUtil;
import unnamed.JsonUtil;

public class QaListHolder extends BaseHolder {

    @BindView(R.id.qa_list_item_txt_zan) public TextView mZanTxt;

    @BindView(R.id.qa_list_item_txt_title) public EmojiconTextView mTitleTxt;

    @BindView(R.id.qa_list_item_txt_name) public TextView mNameTxt;

    @BindView(R.id.qa_list_item_ci_head) public CircleImageView mHeadImg;

    @BindView(R.id.qa_list_item_img) public ImageView mImage;

    @BindView(R.id.qa_list_item_txt_see) public TextView mSeeTxt;

    @BindView(R.id.qa_list_item_txt_comment) public TextView mCommentTxt;

    @BindView(R.id.qa_list_item_txt_collect) public TextView mCollect;

    @BindView(R.id.qa_list_item_txt_content) public EmojiconTextView mContentTxt;

    @BindView(R.id.ll) public LinearLayout mCountLL;

    @BindView(R.id.qa_list_item_rl_name_head) public RelativeLayout mNameHeadRl;

    /**
     * Set only by the constructor; bind reads it to lay out the author and count rows.
     */
    public int type;

    public QaListHolder(ViewGroup parent, int type) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_list, parent, false));
        this.type = type;

    }

    @Override
    public void bind(Object data, BaseRecyclerAdapter.OnItemClickListener listener, int pos) {

        super.bind(data, listener, pos);
        if (data instanceof QuestionVo) {
            QuestionVo questionVo = (QuestionVo) data;
            mCommentTxt.setText(questionVo.getAnswerCount() + "");
            mSeeTxt.setText(questionVo.getScanCount() + "");
            CharSequence cleanTitle = TextUtil.clean(questionVo.getQuestionTitle());
            mTitleTxt.setText(cleanTitle);
            EmojiTextUtil.applyStyle(mTitleTxt);

            mNameTxt.setText(questionVo.getNickName());
            ImageLoader2.glide.load(itemView.getContext(), questionVo.getHeadImg(), mHeadImg, R.drawable.default_avatar, R.drawable.default_avatar);
            mCollect.setText(questionVo.getCollectCount() + "");
            try {
                // ContentTypeToken supplies the generic list type for JsonUtil.fromJson; any
                // exception from parsing or extracting ends in the catch below.
                List dataList = (List) JsonUtil.fromJson(questionVo.getContent(), new ContentTypeToken(this).getType());
                String imageUrl = ContentParser.getImageUrl(dataList);

                // TextUtils.isEmpty treats null and "" alike, so a content list with no image
                // hides the image view.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Visibility is set on both branches because a reused row may still show the
                    // previous item's image state.
                    mImage.setVisibility(View.VISIBLE);
                    ImageLoader2.glide.load(itemView.getContext(), imageUrl, mImage, R.drawable.pic_default, R.drawable.pic_default);
                } else {
                    mImage.setVisibility(View.GONE);
                }
                mContentTxt.setText(TextUtil.clean(ContentParser.getText(dataList)));
            } catch (Exception e) {
                mImage.setVisibility(View.GONE);
                mContentTxt.setText(questionVo.getQuestionDesc());
            }

            mCountLL.setVisibility(View.VISIBLE);
            // Type 1 shows the author row and right-aligns the counts; 2 and 3 hide it and
            // left-align them; 0 and other values leave both as they are.
            switch (type) {
                case 0:
                    break;
                case 1:
                    mNameHeadRl.setVisibility(View.VISIBLE);
                    mCountLL.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    break;
                case 2:
                case 3:
                    mNameHeadRl.setVisibility(View.GONE);
                    mCountLL.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    break;
                default:
                    break;

            }

        }
    }
}
