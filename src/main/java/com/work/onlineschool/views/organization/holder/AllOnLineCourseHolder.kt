/*
 * Binds one organization class item into a reused card. bind sets the click listener and cover
 * image, picks the price block or a free label from realPrice, and fills the name, school and
 * learner count. It then adjusts the row by liveFlag: live classes get a lesson time and a status
 * badge, other classes get a lesson count. The live branch can override the free-tip choice made
 * in the price step, so the two steps must run in this order.
 */
package com.work.onlineschool.views.organization.holder

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean

import unnamed.CourseClickListener
import unnamed.ImageLoader2
import unnamed.PriceFormatter

class AllOnLineCourseHolder(parent: ViewGroup) : BaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_examine_layout, parent, false)) {
    private val itemLayout = itemView.findViewById<RelativeLayout>(R.id.item_layout)
    private val coverImage = itemView.findViewById<ImageView>(R.id.imgHeadView)
    private val classNameText = itemView.findViewById<TextView>(R.id.txtClassName)
    private val schoolNameText = itemView.findViewById<TextView>(R.id.txtSchoolName)
    private val studyCountText = itemView.findViewById<TextView>(R.id.txtStudyCount)
    private val realPriceText = itemView.findViewById<TextView>(R.id.txtRealPrice)
    private val oldPriceText = itemView.findViewById<TextView>(R.id.txtOldPrice)
    private val freeTipText = itemView.findViewById<TextView>(R.id.txtFreeTip)
    private val freeBottomTipText = itemView.findViewById<TextView>(R.id.txtFreeBottomTip)
    private val classTimeText = itemView.findViewById<TextView>(R.id.txtClassTime)
    private val classStatusText = itemView.findViewById<TextView>(R.id.txtClassStatus)
    private val classCountText = itemView.findViewById<TextView>(R.id.txtClassCount)
    private val priceLayout = itemView.findViewById<LinearLayout>(R.id.llPriceLayout)
    private val newTagView = itemView.findViewById<View>(R.id.imgNewTag)


    override fun bind(info: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(info, listener, position)

        if (info is OrganizationDetailInfoBean.ClassTypeInfoVO) {
            itemLayout.setOnClickListener(CourseClickListener(this, info))
            ImageLoader2.load(context, info.coverUrl, coverImage, R.drawable.shouye_list, R.drawable.shouye_list)

            //根据price判断是否价格区域
            if (info.realPrice > 0) {
                // A realPrice of zero or below is treated as free; a priced item shows both prices
                // with a ¥ prefix, with the original price struck through.
                priceLayout.visibility = View.VISIBLE
                freeTipText.visibility = View.GONE
                freeBottomTipText.visibility = View.GONE
                realPriceText.text = "¥" + PriceFormatter.formatPrice(info.realPrice)
                oldPriceText.text = "¥" + PriceFormatter.formatPrice(info.originalPrice)
                val paint = oldPriceText.paint
                // Assigning flags replaces every existing paint flag with just anti-aliasing and
                // strike-through, rather than adding to them.
                paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                priceLayout.visibility = View.GONE
                freeTipText.visibility = View.VISIBLE
            }

            classNameText.text = info.commodityName

            schoolNameText.text = info.schoolShortName

            // actualNum is shown as the bare number, with no unit or formatting.
            studyCountText.text = info.actualNum.toString()

            // Only liveFlag 1 takes this branch; every other value is laid out as a recorded
            // class.
            if (info.liveFlag == 1) { // 直播课
                // 添加课时
                if (TextUtils.isEmpty(info.courseTime)) {// 课时为空
                    // With no lesson time, a free live class moves its label to the bottom tip:
                    // realPrice 0 with an empty courseTime ends with freeTipText hidden and
                    // freeBottomTipText shown.
                    classTimeText.visibility = View.GONE
                    if (info.realPrice > 0) {
                        freeBottomTipText.visibility = View.GONE
                        freeTipText.visibility = View.GONE
                    } else {
                        freeBottomTipText.visibility = View.VISIBLE
                        freeTipText.visibility = View.GONE
                    }
                } else {
                    // With a lesson time, a free live class keeps the top free label and hides the
                    // bottom one.
                    classTimeText.visibility = View.VISIBLE
                    classTimeText.text = info.courseTime
                    if (info.realPrice > 0) {
                        freeBottomTipText.visibility = View.GONE
                        freeTipText.visibility = View.GONE
                    } else {
                        freeBottomTipText.visibility = View.GONE
                        freeTipText.visibility = View.VISIBLE
                    }
                }
                classStatusText.visibility = View.VISIBLE
                classCountText.visibility = View.GONE

                // Status 0, 1 and 2 each set their own text and background; any other value keeps
                // whatever text and color the reused view last had.
                val i = info.status
                if (i == 0) {
                    classStatusText.text = "即将开始"
                    classStatusText.setBackgroundColor(Color.parseColor("#f96a3e"))
                } else if (i == 1) {
                    classStatusText.text = "直播中..."
                    classStatusText.setBackgroundColor(Color.parseColor("#0abab3"))
                } else if (i == 2) {
                    classStatusText.text = "已结束"
                    classStatusText.setBackgroundColor(Color.parseColor("#CCCCCC"))
                }
            } else { //录播
                // Recorded classes never show the bottom tip, so a free recorded class keeps the
                // top free label set in the price step.
                freeBottomTipText.visibility = View.GONE
                classStatusText.visibility = View.GONE
                classTimeText.visibility = View.GONE
                classCountText.visibility = View.VISIBLE
                // The unit string follows the count with no separator, so a lessonCount of 12
                // becomes 12课次.
                classCountText.text = String.format("%s%s", info.lessonCount,"课次")
            }

            // The new tag is hidden on every bind, whatever the item holds.
            newTagView.visibility = View.GONE

        }
    }
}
