/*
 * Binds one hot-course item into a reused list row. bind checks the item type, rebuilds the tag
 * chips, and switches between the free label and the price views. It then shows or hides the
 * appointment icon, fills the text and cover image, and routes the row click through a listener
 * built from this holder and the item. Items of any other type leave the row untouched.
 */
package com.work.onlineschool.views.organization.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.bean.organization.ClassDetailBean

import unnamed.HotCourseClickListener
import unnamed.ImageLoader2

/**
 * Each view is looked up once, when the row layout is inflated, and reused on every later bind.
 */
class AllCourseHolder(parent:ViewGroup) : BaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hot_line_course, parent, false)){
    var courseImage: ImageView = itemView.findViewById<ImageView>(R.id.img_course_head)
    var courseName: TextView = itemView.findViewById<TextView>(R.id.txt_course_name)
    var courseIntro: TextView = itemView.findViewById<TextView>(R.id.txt_course_introduce)

    var appointIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_course_appointment)

    var price: TextView = itemView.findViewById<TextView>(R.id.txt_course_price)
    var priceTip: TextView = itemView.findViewById<TextView>(R.id.txt_price_tip)

    var tagLayout: FlexboxLayout = itemView.findViewById<FlexboxLayout>(R.id.flexbox_tag)

    var freestyleContent: TextView = itemView.findViewById<TextView>(R.id.content_freestyle)

    override fun bind(info: Any?, listener: BaseRecyclerAdapter.OnItemClickListener?, position: Int) {
        super.bind(info, listener, position)
        if (info is ClassDetailBean.CourseDetailVoBean.HotCourseListBean) {
            //添加tags
            if (info.courseInfoSign != null && info.courseInfoSign.size != 0) {
                tagLayout.visibility = View.VISIBLE
                // Old chips are removed first so a reused row does not keep the previous course's
                // tags; a list of three strings ends as three chips in list order.
                tagLayout.removeAllViews()
                for (text in info.courseInfoSign) {
                    // Each chip is inflated without a parent and added to the flex layout, which
                    // wraps chips onto new lines; the cast assumes the chip layout's root is a
                    // RelativeLayout.
                    var view = LayoutInflater.from(context).inflate(R.layout.item_home_content_tag, null, false)
                    val relativeLayout = view as RelativeLayout
                    val textView = relativeLayout.findViewById<TextView>(R.id.txt)
                    textView.text = text
                    tagLayout.addView(relativeLayout)
                }
            } else {
                tagLayout.visibility = View.GONE
            }

            // Only an exact match of 免费 counts as free; any other value, null included, takes the
            // priced branch and is shown as given.
            if(info.stringPrice == "免费"){
                freestyleContent.visibility = View.VISIBLE
                priceTip.visibility = View.GONE
                price.visibility = View.GONE
            }else{
                freestyleContent.visibility = View.GONE
                priceTip.visibility = View.VISIBLE
                price.visibility = View.VISIBLE
                price.text = info.stringPrice
            }

            // Only the value 1 shows the icon; every other value hides it.
            if(info.isSupportAppoint == 1){
                appointIcon.visibility = View.VISIBLE
            }else{
                appointIcon.visibility = View.GONE
            }

            courseIntro.text = info.courseInfoIntro

            courseName.text = info.courseInfoName

            ImageLoader2.load(context, info.courseInfoImgUrl, courseImage)

            itemView.setOnClickListener(HotCourseClickListener(this, info))
        }

    }
}
