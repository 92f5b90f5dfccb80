/*
 * Binds the ask-question screen's views into QaAskQuestionActivity fields and attaches click
 * listeners to three of them. Each view is found under the root by id and cast to its declared
 * type. Views that also take clicks are first found with findRequiredView and then cast, so the
 * same View object keeps its listener. Those clickable views are stored in this binder, so unbind
 * can detach their listeners after nulling the activity's fields.
 */
package com.work.onlineschool.views.qa.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.sendtion.xrichtext.RichTextEditor;
import com.work.onlineschool.R;

import butterknife.internal.Utils;
import unnamed.QaAskQuestionSelectImageListener;
import unnamed.QaAskQuestionClickListener;
import unnamed.QaAskQuestionClickAction;

public class QaAskQuestionActivity_ViewBinding implements Unbinder {

    public QaAskQuestionActivity target;
    public View selectImageView;

    @UiThread
    public QaAskQuestionActivity_ViewBinding(QaAskQuestionActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be inflated
        // for the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public View softDownView;
    public View focusView;

    @UiThread
    public QaAskQuestionActivity_ViewBinding(QaAskQuestionActivity target, View view) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_edit_title_content, "field 'mTitle'",EditText.class);
          target.mContent = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_edit_content, "field 'mContent'",RichTextEditor.class);
        target.mRlSelectImg = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_rl_select_img, "field 'mRlSelectImg'",RelativeLayout.class);
        // The description names both the field and the click method, and it appears in the error
        // raised when the id is absent.
        View view1 = Utils.findRequiredView(view, R.id.qa_ask_question_select_img, "field 'mSelectImage' and method 'selectImage'");
        target.mSelectImage = Utils.castView(view1,R.id.qa_ask_question_select_img, "field 'mSelectImage'",ImageView.class);
        selectImageView = view1;
        // Each listener is built with this binder and the activity.
        view1.setOnClickListener(new QaAskQuestionSelectImageListener(this,target));
        View view2 = Utils.findRequiredView(view,R.id.qa_ask_question_img_down, "field 'mDowenImg' and method 'softDown'");
        target.mDowenImg = Utils.castView(view2,R.id.qa_ask_question_img_down, "field 'mDowenImg'",ImageView.class);
        softDownView = view2;
        view2.setOnClickListener(new QaAskQuestionClickListener(this,target));
        target.mJifenLl = Utils.findRequiredViewAsType(view,R.id.qa_ask_question_ll_da_shang, "field 'mJifenLl'",LinearLayout.class);
        target.mIntegralEdit = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_edit_integral,"field 'mIntegralEdit'",EditText.class);
        target.mContentLl = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_ll_content,"field 'mContentLl'", RelativeLayout.class);
        target.mCustomFlex = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_flex_box_custom, "field 'mCustomFlex'", FlexboxLayout.class);
        target.mSystemFlex = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_flex_box_system, "field 'mSystemFlex'", FlexboxLayout.class);
        target.mTagLl = Utils.findRequiredViewAsType(view, R.id.qa_ask_question_tag, "field 'mTagLl'", NestedScrollView.class);
        // This view has no matching activity field; it is looked up only to attach its click
        // listener, and it is kept here so unbind can remove that listener.
        View mFocusView = Utils.findRequiredView(view, R.id.get_focusable, "method 'onClicked'");
        focusView = mFocusView;
        mFocusView.setOnClickListener(new QaAskQuestionClickAction(this,target));

    }



    @CallSuper
    @Override
    public void unbind() {
        QaAskQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call throw instead of clearing state that is
        // already cleared.
        this.target = null;
        target.mTitle = null;


        target.mContent = null;


        target.mRlSelectImg = null;



        target.mSelectImage = null;
        // Removing the listeners drops the views' references to listener objects that were built
        // with the activity.
        selectImageView.setOnClickListener(null);
        selectImageView = null;


        target.mDowenImg = null;
        softDownView.setOnClickListener(null);
        softDownView = null;


        target.mJifenLl = null;


        target.mIntegralEdit = null;

        target.mContentLl = null;
        target.mCustomFlex = null;
        target.mSystemFlex = null;
        target.mTagLl = null;
        focusView.setOnClickListener(null);
        focusView = null;

    }
}
