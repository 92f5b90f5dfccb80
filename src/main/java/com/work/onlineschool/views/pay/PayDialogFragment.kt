/*
 * Shows a bottom payment dialog that asks ErrorHandlerProvider for payment info, passes Alipay
 * data to PayHandler, and switches between the pay, querying, unqueried and success layouts.
 * onStart must run before startPay, because onStart registers with EventBus and creates
 * payPresenter. A result can arrive in two ways: as a PayResultEvent into getPayMessage, or
 * through onQueryResult from the presenter. Both ways lead to showPaySuccess, which posts a
 * PAY_SUCCESS update and then dismisses the dialog two seconds later.
 */
package com.work.onlineschool.views.pay

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.bean.order.MyOrderBean
import com.work.onlineschool.bean.pay.PayInfoDataBean
import com.work.onlineschool.bean.pay.PayResultEvent
import com.work.onlineschool.bean.pay.PaySuccessUpdateEvent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.dialog_pay_layout.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AlipayCheckListener
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppConstants
import unnamed.DataCacheController
import unnamed.DialogDismissClickListener
import unnamed.ErrorHandlerProvider
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import unnamed.PayDialogDismisser
import unnamed.PayHandler
import unnamed.PaySureClickAction
import unnamed.PayView
import unnamed.RePayClickAction
import com.jakewharton.rxbinding2.view.RxView
import unnamed.ScreenUtils
import unnamed.ShowQueryingClickListener
import unnamed.WeChatCheckListener

class PayDialogFragment : DialogFragment(), PayView {

    var mActivity: Activity? = null
    var payPresenter: ErrorHandlerProvider? = null
    var order: MyOrderBean.MyOrder? = null
    /**
     * Channel codes sent with the payment request: "1" selects WeChat and "0" selects Alipay, so
     * payChannel starts on Alipay.
     */
    var wechatType = "1"
    var alipayType = "0"
    /**
     * Only a value of 1 makes onActivityCreated show the pay layout and the confirm button.
     */
    var payState = -1
    var payChannel = alipayType
    var orderNum: String
    var payTime: Long? = null

    var commodityId: String
    var price: String
    var title: String

    init {
        orderNum = ""
        commodityId = ""
        price = ""
        title = ""
    }

    private fun initListeners() {
        imgCancel.setOnClickListener(DialogDismissClickListener(this))
        ckWeChat.setOnCheckedChangeListener(WeChatCheckListener(this))
        ckAlipay.setOnCheckedChangeListener(AlipayCheckListener(this))
        btnRefresh.setOnClickListener(ShowQueryingClickListener(this))

        // throttleFirst lets the first click through and drops any more clicks in the next second,
        // so a double tap sends one request.
        RxView.clicks(btnPayBottomSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(PaySureClickAction(this))

        RxView.clicks(btnRePayOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(RePayClickAction(this))
    }

    /**
     * Posts the PAY_SUCCESS update at once, then dismisses through PayDialogDismisser on the main
     * thread two seconds later.
     */
    private fun showPaySuccess() {
        imgCancel.visibility = View.GONE
        txtTitleName.visibility = View.GONE

        llSuccessLayout.visibility = View.VISIBLE
        val event = PaySuccessUpdateEvent()
        event.mType = AppConstants.PAY_SUCCESS
        EventBus.getDefault().post(event)
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PayDialogDismisser(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPayMessage(event: PayResultEvent) {
        // Events that arrive while the dialog is not visible are dropped, not kept for later.
        if (!this.isVisible) {
            return
        }

        llPayLayout.visibility = View.GONE
        btnPayBottomSure.visibility = View.GONE
        if (event.mCode == 0) { //支付成功
            // The guard blocks a second showPaySuccess when onQueryResult has already shown
            // success and then posted PayResultEvent(0), which this subscriber also receives.
            if (llSuccessLayout.visibility != View.VISIBLE) {
                showPaySuccess()
            }
        } else {
            rlUnQueryLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after onCreateView, so the view references used here and in initListeners already
     * exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        txtTitleName.text = title
        txtPrice.text = price

        if (payState == 1) {
            llPayLayout.visibility = View.VISIBLE
            btnPayBottomSure.visibility = View.VISIBLE
        }

        initListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.style_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.attributes.windowAnimations = R.style.dialogWindowAnim
        return inflater.inflate(R.layout.dialog_pay_layout, null, false)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog; imgCancel, closeDialog and the
        // timed dismisser close it.
        dialog!!.setCancelable(false)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim)
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = dialogWindow.attributes
        layoutParams.width = ScreenUtils.getScreenWidth(activity)
        layoutParams.height = ScreenUtils.dp2px(activity, 400f)
        dialogWindow.attributes = layoutParams

        // onStart runs each time the dialog comes back to the foreground, so this check keeps the
        // registration to one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        payPresenter = ErrorHandlerProvider(this)

        // Whenever an order is set, each start posts PAY_LATER together with that order bean.
        if (order != null) {
            val event = PaySuccessUpdateEvent()
            event.mBean = order
            event.mType = AppConstants.PAY_LATER
            EventBus.getDefault().post(event)
        }
    }

    override fun closeDialog() {
        dismiss()
    }

    /**
     * Must run after onStart, because payPresenter is created only there and the !! throws while
     * it is null. The arguments are sent, not the fields of the same names, along with the cached
     * user id and the current payChannel.
     */
    fun startPay(context: Activity, orderNum: String, payTime: Long, commodityId: String, realPrice: String) {
        mActivity = context
        val userId = DataCacheController.getInstance().getUserDetail().id
        payPresenter!!.requestPayInfo(userId, payChannel, orderNum, payTime, commodityId, realPrice)
    }

    override fun onPayInfo(data: PayInfoDataBean) {
        if (payChannel == alipayType) {
            //支付宝支付
            PayHandler.pay(mActivity!!, data)
        } else if (payChannel == wechatType) {
            //微信支付
        }
    }

    /**
     * A result of 1 means the order is paid; any other value shows the unqueried layout and the
     * title again.
     */
    override fun onQueryResult(i: Int) {
        llQueryingLayout.visibility = View.GONE
        if (i == 1) { //支付成功
            llQueryingLayout.visibility = View.GONE
            rlUnQueryLayout.visibility = View.GONE
            showPaySuccess()
            EventBus.getDefault().post(PayResultEvent(0))
        } else {
            txtTitleName.visibility = View.VISIBLE
            rlUnQueryLayout.visibility = View.VISIBLE
        }
    }

    override fun onPayDismissed() {}

    override fun showMessage(msg: String) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns null before the view is created and after it is destroyed.
     */
    fun findViewById(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
