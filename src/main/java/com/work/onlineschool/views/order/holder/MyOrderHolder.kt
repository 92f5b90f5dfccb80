/*
 * Binds one order into a list row: it fills the order number, cover, name, teacher, type, grade
 * and both prices, then uses payStatus to choose the status label, which button shows, the button
 * styling and which timestamp is shown. Bind attaches three click listeners, each given this
 * holder and the order. Through MyOrderView this holder is also the target for cancelling a
 * payment and for showing toasts. A cancel posts a PaySuccessUpdateEvent on the default EventBus
 * and does not change the row itself.
 */
package com.work.onlineschool.views.order.holder

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.order.MyOrderBean
import com.work.onlineschool.bean.pay.PaySuccessUpdateEvent
import com.work.onlineschool.views.order.MyOrderDetailActivity

import unnamed.Constants
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader2
import unnamed.MyOrderClickListener
import unnamed.MyOrderView
import unnamed.OrderClickListener
import unnamed.OrderClickListener2
import unnamed.TimeFormatter

class MyOrderHolder(mView: View) : BaseHolder(mView), MyOrderView {

    companion object {
        /**
         * Gives code outside the class a static way to open the detail screen, because openDetail
         * itself is private.
         */
        @JvmStatic fun openDetailFor(holder: MyOrderHolder, order: MyOrderBean.MyOrder, position: Int) = holder.openDetail(order, position)
    }

    /**
     * Each view is looked up once when the holder is created, and bind dereferences them with !!,
     * so the row layout must contain every one of these ids or binding throws.
     */
    var itemLayout: LinearLayout? = mView.findViewById(R.id.mItemLayout)
    var orderNumText: TextView? = mView.findViewById(R.id.txt_order_num)
    var statusText: TextView? = mView.findViewById(R.id.txt_state)
    var coverImage: ImageView? = mView.findViewById(R.id.iv_cover)
    var classTypeText: TextView? = mView.findViewById(R.id.txt_name)
    var teacherText: TextView? = mView.findViewById(R.id.txt_teacher_name)
    var typeText: TextView? = mView.findViewById(R.id.txt_level)
    var gradeText: TextView? = mView.findViewById(R.id.txt_grade)
    var timeText: TextView? = mView.findViewById(R.id.txt_time)
    var priceText: TextView? = mView.findViewById(R.id.mTxtPrice)
    var realPriceText: TextView? = mView.findViewById(R.id.mTxtRealPrice)
    var leftButton: Button? = mView.findViewById(R.id.btn_left)
    var payButton: Button? = mView.findViewById(R.id.btn_pay)
    var detailButton: Button? = mView.findViewById(R.id.btn_detail)


    /**
     * super.bind runs before the type check, so it sees every item; an item that is not a MyOrder
     * returns early and leaves the row showing what it held before.
     */
    override fun bind(item: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(item, listener, position)
        var myOrder: MyOrderBean.MyOrder?
        if (item is MyOrderBean.MyOrder) {
            myOrder = item
        } else {
            return
        }
        orderNumText!!.text = myOrder.orderNum
        ImageLoader2.display(mContext, myOrder.coverUrl, coverImage!!, R.drawable.shouye_list, R.drawable.shouye_list)
        classTypeText!!.text = myOrder.classTypeName
        teacherText!!.text = "老师:" + myOrder.teacherName
        typeText!!.text = "类型:" + myOrder.type
        gradeText!!.text = "年级:" + myOrder.gradeName
        // Assigning flags replaces the paint's whole flag set, so only strikethrough and
        // anti-aliasing remain.
        var paint: TextPaint = priceText!!.paint
        // 原价加删除线
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        priceText!!.text = "¥" + myOrder.comAmount
        realPriceText!!.text = myOrder.realPrice

        // Only status 1 shows payTime; statuses 0, 2, 3 and 4 show orderTime. Any other value sets
        // the time to null and leaves button visibility, text and background as the previous bind
        // left them.
        var timeStamp: Long?
        when (myOrder.payStatus) {
            0 -> {
                statusText!!.text = "待付款"
                payButton!!.visibility = View.VISIBLE
                detailButton!!.visibility = View.GONE
                timeStamp = myOrder.orderTime
            }
            1 -> {
                statusText!!.text = "已完成"
                payButton!!.visibility = View.GONE
                detailButton!!.visibility = View.VISIBLE
                detailButton!!.text = "立即学习"
                detailButton!!.background = ColorDrawable(ContextCompat.getColor(mContext, R.color.blue))
                timeStamp = myOrder.payTime
            }
            2 -> {
                statusText!!.text = "已失效"
                payButton!!.visibility = View.GONE
                detailButton!!.visibility = View.VISIBLE
                detailButton!!.text = "课程详情"
                detailButton!!.background = ColorDrawable(ContextCompat.getColor(mContext, R.color.txt_red_color))
                timeStamp = myOrder.orderTime
            }
            3, 4 -> {
                // For example, payStatus 3 takes the first label and 4 takes the second, and both
                // get a hidden pay button and a red detail button.
                statusText!!.text = if (myOrder.payStatus == 3) "退款中" else "已退款"
                payButton!!.visibility = View.GONE
                detailButton!!.visibility = View.VISIBLE
                detailButton!!.text = "课程详情"
                detailButton!!.background = ColorDrawable(ContextCompat.getColor(mContext, R.color.txt_red_color))
                timeStamp = myOrder.orderTime
            }
            else -> timeStamp = null
        }

        timeText!!.text = TimeFormatter.formatTime(timeStamp)

        // Listeners are set again on every bind, so a recycled row's buttons act on the order
        // bound now and not on the one shown earlier.
        payButton!!.setOnClickListener(MyOrderClickListener(this, myOrder, position))
        detailButton!!.setOnClickListener(OrderClickListener(this, myOrder))
        itemLayout!!.setOnClickListener(OrderClickListener2(this, myOrder, position))
    }

    /**
     * The whole order goes into the extra under the key "data", and the receiving screen has to
     * read it back under that same key.
     */
    private fun openDetail(order: MyOrderBean.MyOrder, position: Int) {
        var intent = Intent()
        intent.setClass(mContext, MyOrderDetailActivity::class.java)
        intent.putExtra("data", order)
        mContext.startActivity(intent)
    }

    /**
     * A null order posts nothing. Otherwise the event carries the order with type CANCLE_PAY, and
     * subscribers to PaySuccessUpdateEvent on the default bus decide how to react.
     */
    override fun onCancelPay(order: MyOrderBean.MyOrder?) {
        order?.let {
            var event = PaySuccessUpdateEvent()
            event.mBean = order
            event.mType = Constants.CANCLE_PAY
            EventBus.getDefault().post(event)
        }
    }

    override fun showToast(toastStr: String?) {
        Toast.makeText(mContext, toastStr, Toast.LENGTH_SHORT).show()
    }
}
