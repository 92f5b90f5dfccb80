/*
 * Shows one order, passed as the Parcelable extra "data", and chooses the status text and visible
 * buttons from its payStatus. Confirming the cancel dialog hands the order to OrderPresenter;
 * onOrderCancelled then switches the screen to the invalid state and posts a PaySuccessUpdateEvent
 * with the cancel type. A PayResultEvent with code 0 switches the screen to paid and, after 200
 * ms, posts an update event and runs PayOrderConsumer. The activity is registered on EventBus from
 * onCreate until onDestroy.
 */
package com.work.onlineschool.views.order

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast
import com.work.onlineschool.R
import com.work.onlineschool.bean.order.MyOrderBean
import com.work.onlineschool.bean.pay.PayResultEvent
import com.work.onlineschool.bean.pay.PaySuccessUpdateEvent
import com.work.onlineschool.widget.TitleBar
import kotlinx.android.synthetic.main.activity_my_order_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Constants
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ImageLoader2
import unnamed.OrderDetailView
import unnamed.OrderPresenter
import unnamed.PayButtonConsumer
import unnamed.PayOrderConsumer
import unnamed.TimeFormatter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * @Desc: 订单详情界面
 */
class MyOrderDetailActivity : AppCompatActivity(), OrderDetailView {
    var presenter: OrderPresenter? = null
    /**
     * Filled in by bindOrderData. Later callbacks dereference it with !!, so a missing "data"
     * extra throws as soon as binding starts.
     */
    var order: MyOrderBean.MyOrder? = null
    /**
     * 订单id
     */
    var orderNum: String = ""
    /**
     * True from onResume until onStop. isVisible in the companion exposes it to code outside this
     * class.
     */
    private var visible = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order_detail)
        // This registration is paired with unregister in onDestroy, so paySuccess only receives
        // events while the activity exists.
        EventBus.getDefault().register(this)
        presenter = OrderPresenter(this)
        setupTitleBar()
        bindOrderData()
    }

    private fun setupTitleBar() {
        mPayTitleBar.setTitleTxt("订单详情")
        mPayTitleBar.setTitleBarClickListener(TitleBarClickListener())
    }

    private fun bindOrderData() {
        order = intent.getParcelableExtra("data")
        order!!.let { it ->
            orderNum = it.orderNum
            ImageLoader2.commonLoadImg(this, it.coverUrl, mHeadImag, R.drawable.shouye_list, R.drawable.shouye_list)
            mTxtClassName.text = it.classTypeName
            mTxtTeacherName.text = "老师:" + it.teacherName
            mTxtClassType.text = "类型:" + it.type
            mTxtClassGrade.text = "年级:" + it.gradeName
            mTxtOrderNum.text = it.orderNum
            mTxtOrderTime.text = TimeFormatter.formatTime(it.orderTime)
            mTxtOrderPrice.text = "¥" + it.comAmount
            mTxtOrderRealPrice.text = it.realPrice
            // Maps payStatus to a view state: 0 pending, 1 paid, 2 invalid, 3 or 4 refund. Any
            // other value matches no branch, and the views keep their layout defaults.
            when (it.payStatus) {
                0 -> {
                    mTxtOrderStatus!!.text = "待付款"
                    mBtnCancelOrder!!.visibility = View.VISIBLE
                    mBtnSureOrder!!.visibility = View.VISIBLE
                    mBtnClassDetail!!.visibility = View.GONE
                }
                1 -> {
                    showPaySuccess(it.payTime)
                }
                2 -> {
                    showInvalidState()
                }
                3, 4 -> {
                    // For example, 3 shows "退款中" and 4 shows "已退款"; otherwise both states share
                    // the same buttons.
                    mTxtOrderStatus!!.text = if (it.payStatus == 3) "退款中" else "已退款"
                    mBtnCancelOrder!!.visibility = View.GONE
                    mBtnSureOrder!!.visibility = View.GONE
                    mBtnClassDetail!!.visibility = View.VISIBLE
                    mBtnClassDetail!!.text = "课程详情"
                }
            }
            //取消订单
            mBtnCancelOrder.setOnClickListener(unnamed.OrderDetailClickListener(this))
            mBtnClassDetail.setOnClickListener(unnamed.OrderDetailClickListener2(this))
            //进入课程详情
            mClassDetailLayout.setOnClickListener(ClassDetailLayoutListener())
            //支付
            RxView.clicks(mBtnSureOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                when (order?.payStatus) {
                    0 -> PayButtonConsumer(this@MyOrderDetailActivity).accept(it)
                }
            }
        }
    }

    /**
     * Shared by orders that were already paid (using their stored pay time) and by a payment that
     * just succeeded (using the current time).
     */
    private fun showPaySuccess(time: Long?) {
        mTxtOrderStatus!!.text = "已完成"
        mBtnCancelOrder!!.visibility = View.GONE
        mBtnSureOrder!!.visibility = View.GONE
        mBtnClassDetail!!.visibility = View.VISIBLE
        llPayTimeLayout!!.visibility = View.VISIBLE
        mBtnClassDetail!!.text = "立即学习"
        mTxtOrderPayTime.text = TimeFormatter.formatTime(time)
        mBtnClassDetail!!.background = ColorDrawable(resources.getColor(R.color.blue))
    }

    private fun showInvalidState() {
        mTxtOrderStatus!!.text = "已失效"
        mBtnCancelOrder!!.visibility = View.GONE
        mBtnSureOrder!!.visibility = View.GONE
        mBtnClassDetail!!.visibility = View.VISIBLE
        mBtnClassDetail!!.text = "课程详情"
        mBtnClassDetail!!.background = ColorDrawable(resources.getColor(R.color.txt_red_color))
    }


    /**
     * The parameter shadows the field, so the event carries this.order, the order bound from the
     * intent.
     */
    override fun onOrderCancelled(order: MyOrderBean.MyOrder?) {
        //更新UI
        showInvalidState()
        //刷新订单列表界面
        val msgFlash = PaySuccessUpdateEvent()
        msgFlash.mBean = this.order!!
        // The cancel type tells this event apart from the post-payment update, which leaves mType
        // unset.
        msgFlash.mType = Constants.CANCLE_PAY
        EventBus.getDefault().post(msgFlash)
    }

    override fun showError(error: String?) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        visible = true
    }

    override fun onStop() {
        super.onStop()
        visible = false
    }

    /*
* 取消订单确认
* */
    private fun showCancelDialog() {
        // setCanceledOnTouchOutside is applied to the dialog that show() returns, so an outside
        // tap does not dismiss it and the user has to press a button.
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确认取消该订单？")
                .setNegativeButton("取消", CancelDialogListener())
                .setPositiveButton("确定", PositiveDialogListener())
                .show().setCanceledOnTouchOutside(false)
    }

    /*
* 支付
* */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PayResultEvent) {
        //支付成功
        if (event.mCode == 0) {
            Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val msgFlash = PaySuccessUpdateEvent()
                        msgFlash.mBean = order!!
                        EventBus.getDefault().post(msgFlash)
                    }
            Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PayOrderConsumer(this))
            showPaySuccess(System.currentTimeMillis())
        }
    }

    companion object {
        @JvmStatic fun promptCancel(a: MyOrderDetailActivity) = a.showCancelDialog()
        @JvmStatic fun isVisible(a: MyOrderDetailActivity) = a.visible
    }

    inner class ClassDetailLayoutListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val intent = Intent()
            intent.action = Constants.CLASS_DETAIL_ACTION
            // The intent is resolved by action alone; commodityId is null if no order is bound.
            intent.putExtra("commodityId", order?.commodityId)
            startActivity(intent)
        }
    }

    inner class OrderDetailClickListener2() : View.OnClickListener {
        override fun onClick(v: View?) {
            // Acts only when the button reads "课程详情", as set by the invalid and refund states;
            // "立即学习" matches nothing here.
            when (mBtnClassDetail.text) {
                "课程详情" -> {
                    val intent = Intent()
                    intent.action = Constants.COURSE_DETAIL_ACTION
                    intent.putExtra("commodityId", order?.commodityId)
                    startActivity(intent)
                }
            }
        }
    }

    inner class OrderDetailClickListener() : View.OnClickListener {
        override fun onClick(v: View?) {
            showCancelDialog()
        }
    }

    inner class CancelDialogListener() : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {

        }
    }

    inner class PositiveDialogListener() : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            //执行Presenter方法调用取消订单接口
            presenter?.cancelMyOrder(order)
        }
    }

    inner class TitleBarClickListener() : TitleBar.OnTitleBarClickListener {
        override fun onBackClick() {
            finish()
        }

        /**
         * Both the back and the left title-bar actions close the screen.
         */
        override fun onLeftClick() {
            finish()
        }

        override fun onRightClick() {
        }
    }
}
