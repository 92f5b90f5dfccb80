/*
 * Shows the user's message list plus a separate order-status row, fetching all messages for the
 * cached user on every resume. The request runs on the IO scheduler and delivers results to
 * MessagesConsumer on the main thread, while failures go to DismissProgressOnError. The progress
 * dialog shown in initViews is dismissed in onDestroy if it still exists. List item clicks,
 * subscription clicks and the back button each go to their own listener class.
 */
package com.work.onlineschool.views.home.message

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import butterknife.ButterKnife
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.MessageAllBean
import kotlinx.android.synthetic.main.activity_message.*
import unnamed.DataCacheController
import unnamed.DismissProgressOnError
import unnamed.FinishClickListener3
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MessageAdapter
import unnamed.MessageClickListener
import unnamed.MessageItemClickListener
import unnamed.MessagesConsumer
import unnamed.OnlineSchoolApi

class MessageActivity : NewBaseViewActivity() {

    var progressDialog: ProgressDialog? = null

    var messageAdapter: MessageAdapter? = null

    /**
     * Handed to MessageAdapter in initViews; onActivityResult only redraws the adapter and does
     * not refetch.
     */
    val messages: ArrayList<MessageAllBean.OthersBean> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.activity_message

    private fun addShowLayout() {
        // The !! on userDetail throws a NullPointerException if no user detail is cached.
        val userDetail = DataCacheController.getInstance().userDetail
        OnlineSchoolApi.getInstance().getAllMessages(userDetail!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MessagesConsumer(this), DismissProgressOnError(this))
    }

    fun showOrderStatus(others: List<MessageAllBean.OrderBean>) {
        // Only the first order is displayed; an empty list throws IndexOutOfBoundsException.
        var bean = others[0]
        // A readFlag of 0 shows the red dot with darker 13sp text; any other value hides the dot
        // and uses lighter 12sp text.
        if (bean.readFlag == 0) {
            mRed!!.visibility = View.VISIBLE
            mTitleTxt!!.setTextColor(Color.parseColor("#7a7a76"))
            mTitleTxt!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            mTimeTxt!!.setTextColor(Color.parseColor("#7a7a76"))
            mTimeTxt!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)

        } else {
            mRed!!.visibility = View.GONE
            mTimeTxt!!.setTextColor(Color.parseColor("#acacac"))
            mTitleTxt!!.setTextColor(Color.parseColor("#acacac"))
            mTitleTxt!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            mTimeTxt!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        }
        mTitleTxt!!.text = bean.title
        mTimeTxt!!.text = bean.createDate
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK triggers a redraw, and the !! relies on initViews having created the
        // adapter.
        if (resultCode == Activity.RESULT_OK) {
            messageAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the first one after creation and each return from
        // another screen such as SubscriptionActivity.
        addShowLayout()
    }

    //打开消息订阅页面
    fun to_etc(view: View) {
        // The dot is hidden right away, before any refetch happens on return.
        mRed!!.visibility = View.GONE
        startActivity(Intent(this@MessageActivity, SubscriptionActivity::class.java))
    }

    fun to_live(view: View) {
        // If no installed app handles this scheme, startActivity throws ActivityNotFoundException.
        startActivity(Intent("android.intent.action.VIEW", Uri.parse("ExampleApp://live.example")))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ButterKnife.bind(this)
        titleBar.backImg.setOnClickListener(FinishClickListener3(this))
        messageAdapter = MessageAdapter(this, messages)
        class_listview!!.adapter = messageAdapter
        class_listview!!.dividerHeight = 1
        class_listview!!.divider = resources.getDrawable(R.drawable.divider)
        class_listview!!.onItemClickListener = MessageItemClickListener(this)
        // Reuses an existing dialog if initViews runs again on the same instance.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog!!.setMessage("加载中....")
        progressDialog!!.show()
        mDingyueLL.setOnClickListener(MessageClickListener(this))
    }

    override fun onDestroy() {
        // Dismissing before super avoids a leaked-window error when the activity is destroyed
        // while the dialog is still showing.
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
