/*
 * Connects a QaListHolder to its row view: the constructor finds all eleven annotated views under
 * the row root, casting each to its field's type, and stores them in the holder; unbind nulls the
 * same eleven fields. No click listeners are installed, so unbinding only drops view references,
 * and a second unbind is rejected.
 */
package com.work.onlineschool.views.qa.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import butterknife.internal.Utils;

public class QaListHolder_ViewBinding implements Unbinder {

    public QaListHolder target;

    /**
     * source is the inflated row; every id must be present in it with the expected view class,
     * otherwise the lookup fails with an error naming the field.
     */
    @UiThread public QaListHolder_ViewBinding(QaListHolder target, View source) {

        this.target = target;

        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.qa_list_item_ci_head, "field 'mHeadImg'", CircleImageView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.qa_list_item_img, "field 'mImage'", ImageView.class);
        target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_comment, "field 'mCommentTxt'",
            TextView.class);
        target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_content, "field 'mContentTxt'",
            EmojiconTextView.class);
        target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_name, "field 'mNameTxt'", TextView.class);
        target.mSeeTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_see, "field 'mSeeTxt'", TextView.class);
        target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_title, "field 'mTitleTxt'",
            EmojiconTextView.class);
        target.mZanTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_zan, "field 'mZanTxt'", TextView.class);
        target.mCollect = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_collect, "field 'mCollect'", TextView.class);
        // R.id.ll is the count row that QaListHolder aligns by list type.
        target.mCountLL = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mCountLL'", LinearLayout.class);
        target.mNameHeadRl = Utils.findRequiredViewAsType(source, R.id.qa_list_item_rl_name_head, "field 'mNameHeadRl'",
            RelativeLayout.class);
    }

    @Override
    @CallSuper public void unbind() {

        QaListHolder target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so a repeated unbind reaches the null check and throws instead
        // of clearing twice.
        this.target = null;

        // The holder keeps its itemView; only the eleven cached child references are dropped here.
        target.mHeadImg = null;
        target.mImage = null;
        target.mCommentTxt = null;
        target.mContentTxt = null;
        target.mNameTxt = null;
        target.mSeeTxt = null;
        target.mTitleTxt = null;
        target.mZanTxt = null;
        target.mCollect = null;
        target.mCountLL = null;
        target.mNameHeadRl = null;
    }
}
