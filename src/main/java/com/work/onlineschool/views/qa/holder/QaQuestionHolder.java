/*
 * Fills one question row in a list from a QuestionVo: answer, view and collect counts, the title
 * with emoji styling, the author's name and avatar, and a preview image plus text. The question
 * content is parsed as a JSON list, and an image URL and a text are taken from that list. If any
 * step of that parsing throws, the row hides the image and shows the question's plain description.
 * mZanTxt is bound but bind never sets it.
 */
package com.work.onlineschool.views.qa.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import unnamed.QaQuestionListSubscriber;
import unnamed.TextUtil;

public class QaQuestionHolder extends BaseHolder {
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

    public QaQuestionHolder(ViewGroup parent) {
        // The row is inflated without attaching it; the RecyclerView adds it to its parent.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_question_list, parent, false));
    }

    @Override
    public void bind(final Object item, final BaseRecyclerAdapter.OnItemClickListener listener, final int position) {
        super.bind(item, listener, position);
        // Items of any other type leave the recycled row showing its previous data.
        if (item instanceof QuestionVo) {
            QuestionVo questionVo = (QuestionVo) item;
            // Appending "" makes each count a String, so setText shows the number instead of
            // treating it as a resource id.
            mCommentTxt.setText(questionVo.getAnswerCount() + "");
            mSeeTxt.setText(questionVo.getScanCount() + "");
            mTitleTxt.setText(TextUtil.format(questionVo.getQuestionTitle()));
            // The emoji style is applied after setText so it acts on the title that was just set.
            EmojiTextUtil.applyStyle(mTitleTxt);
            // The content is a JSON list of parts; fall back to the plain description if it can't be parsed
            try {
                // getType() supplies the generic list type that JsonUtil needs to parse the
                // content.
                List list = JsonUtil.fromJson(questionVo.getContent(), new QaQuestionListSubscriber(QaQuestionHolder.this).getType());
                String url = ContentParser.getImageUrl(list);
                // A null or empty URL hides the image, so a recycled row never shows an old
                // picture.
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader2.INSTANCE.load(itemView.getContext(), url, mImage, R.drawable.pic_default, R.drawable.pic_default);
                    mImage.setVisibility(View.VISIBLE);
                } else {
                    mImage.setVisibility(View.GONE);
                }
                String text = ContentParser.getText(list);
                mContentTxt.setText(TextUtil.format(text));
            } catch (Exception e) {
                mImage.setVisibility(View.GONE);
                mContentTxt.setText(questionVo.getQuestionDesc());
            }
            mNameTxt.setText(questionVo.getNickName());
            // The default avatar is used both while the avatar loads and when it fails.
            ImageLoader2.INSTANCE.load(itemView.getContext(), questionVo.getHeadImg(), mHeadImg, R.drawable.default_avatar, R.drawable.default_avatar);
            mCollect.setText(questionVo.getCollectCount() + "");
        }
    }
}
