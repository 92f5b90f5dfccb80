/*
 * Lets the user type feedback and submit it through FeedBackViewModel. initViews first colours the
 * title bar's right text, then creates the view model and observes its error and submit fields. It
 * then wires the back button, a text watcher on the content box, and a throttled click on the
 * right text that triggers submission. The companion functions expose the view model and user
 * details to the helper listener classes, which hold only the activity.
 */
package com.work.onlineschool.views.mine.module

import android.os.Bundle
import android.widget.EditText
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.mine.model.FeedBackViewModel
import com.work.onlineschool.widget.TitleBar
import unnamed.FeedbackErrorObserver
import unnamed.FeedBackCloseListener
import unnamed.FeedbackTextWatcher
import unnamed.FeedbackSubmitAction
import unnamed.FeedbackSubmitObserver
import android.arch.lifecycle.ViewModelProviders

class FeedBackActivity : NewBaseViewActivity() {


    lateinit var mViewModel: FeedBackViewModel
    val maxLength = 300

    //添加显示布局
    private fun addShowLayout(){
        findViewById<TitleBar>(R.id.titleBar).backImg.setOnClickListener(FeedBackCloseListener(this))
        findViewById<EditText>(R.id.edtContent).addTextChangedListener(FeedbackTextWatcher(this))
        setThrottleClickListener(findViewById<TitleBar>(R.id.titleBar).getmRightTxt(), FeedbackSubmitAction(this))
    }

    private fun initViewModel(){
        // ViewModelProviders returns the same FeedBackViewModel instance for this activity across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(FeedBackViewModel::class.java)
        mViewModel.errorMessage3.observe(this, FeedbackErrorObserver(this) )
        mViewModel.submitResult.observe(this, FeedbackSubmitObserver(this) )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.titleBar).setRightTextColor(R.color.title_right_text_color)
        // This must come before addShowLayout so the lateinit mViewModel, reachable through
        // getViewModel, is set before any listener could read it.
        initViewModel()
        addShowLayout()
    }

    companion object {
        @JvmStatic fun getViewModel(a: FeedBackActivity) = a.mViewModel
        @JvmStatic fun getUserDetail(a: FeedBackActivity) = a.userDetail
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }



}
