/*
 * Connects QaActivity to its layout: the constructor looks up four required views under a root,
 * stores them in the activity's fields, and installs click listeners on the title and back views,
 * keeping those two views so unbind can detach the listeners again. unbind releases everything and
 * may run only once.
 */
package com.work.onlineschool.views.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import unnamed.QaActivityClickListener;
import unnamed.QaActivityClickListener2;
import butterknife.internal.Utils;

public class QaActivity_ViewBinding implements Unbinder {

    public QaActivity target;

    public View       searchView;
    public View       backView;

    /**
     * Uses the window's decor view as the root, so the activity's content must be set before this
     * runs.
     */
    @UiThread public QaActivity_ViewBinding(QaActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    @UiThread public QaActivity_ViewBinding(final QaActivity target, View source) {

        this.target = target;

        View view;
        target.mQuestionTxt = Utils.findRequiredViewAsType(source, R.id.qa_txt_question, "field 'mQuestionTxt'", TextView.class);
        // Looked up once and reused for both the field and the listener; the description names
        // both uses so a missing view reports each.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mSearchTxt' and method 'onClick'");
        target.mSearchTxt = Utils.castView(view, R.id.tv_title, "field 'mSearchTxt'", TextView.class);
        searchView = view;
        view.setOnClickListener(new QaActivityClickListener(this, target));

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.qa_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.qa_viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_back_qa, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new QaActivityClickListener2(this, target));
    }

    @Override
    @CallSuper public void unbind() {

        QaActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so a second unbind hits the check above and throws.
        this.target = null;

        target.mQuestionTxt = null;
        target.mSearchTxt = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        searchView.setOnClickListener(null);
        this.searchView = null;
        backView.setOnClickListener(null);
        this.backView = null;
    }
}
