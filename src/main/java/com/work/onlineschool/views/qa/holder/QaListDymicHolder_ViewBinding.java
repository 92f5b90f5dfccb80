/*
 * Connects a QaListDymicHolder to its row view: the constructor finds six required views under the
 * row root and stores them in the holder's fields, and unbind clears them again. No listeners are
 * set here, so unbinding only drops references.
 */
package com.work.onlineschool.views.qa.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class QaListDymicHolder_ViewBinding implements Unbinder {

    public QaListDymicHolder target;

    @UiThread public QaListDymicHolder_ViewBinding(QaListDymicHolder target, View source) {

        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // the view has another type.
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.qa_list_item_hot_head, "field 'mHeadImg'", CircleImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.qa_list_item_hot_name, "field 'mName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.qa_list_item_hot_title, "field 'mTitle'", TextView.class);
        target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_comment, "field 'mCommentTxt'",
            TextView.class);
        target.mSeeTxt = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_see, "field 'mSeeTxt'", TextView.class);
        target.mCollect = Utils.findRequiredViewAsType(source, R.id.qa_list_item_txt_collect, "field 'mCollect'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {

        QaListDymicHolder target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so a second unbind reaches the check above and throws instead of running
        // twice.
        this.target = null;

        target.mHeadImg = null;
        target.mName = null;
        target.mTitle = null;
        target.mCommentTxt = null;
        target.mSeeTxt = null;
        target.mCollect = null;
    }
}
