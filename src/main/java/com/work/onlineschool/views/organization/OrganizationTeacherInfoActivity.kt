/*
 * Shows one teacher's profile above a card for the institution that teacher belongs to, built once
 * in onCreate from values the caller put in the launching intent. onCreate sets the layout and the
 * back handling before bindTeacherInfo fills the views, because the synthetic view properties need
 * the inflated layout. The teacher object supplies the name, school, avatar, intro and tags. The
 * separate extras supply the institution's name, score, area, image, badges and tags, and the
 * institution id feeds both the card's click listener and a tracking call.
 */
package com.work.onlineschool.views.organization

import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.work.onlineschool.R
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean

import kotlinx.android.synthetic.main.activity_teacher_info.*

import unnamed.FinishOnBackListener
import unnamed.ImageLoader2
import unnamed.OrganizationCodes
import unnamed.RatingConverter
import unnamed.TeacherInfoClickListener

class OrganizationTeacherInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_info)
        title_bar.setTitleBarClickListener(FinishOnBackListener(this))
        bindTeacherInfo()
    }

    private fun bindTeacherInfo() {
        //获取一系列数据
        val name = intent.getStringExtra("institutionName")
        val score = intent.getFloatExtra("institutionScore", -1f)
        val district = intent.getStringExtra("institutionArea")
        val imgUrl = intent.getStringExtra("institutionImgUrl")
        val isChain = intent.getBooleanExtra("isChain", false)
        val isCertified = intent.getIntExtra("isCertified", -1)
        val institutionId = intent.getIntExtra("institutionId", -1)
        val tags = intent.getStringArrayListExtra("institutionSysList")
        val item: OrganizationDetailInfoBean.TeacherStyleVo? = intent.getParcelableExtra("teacher")//老师信息

        txt_name.text = item?.teacherName
        // The "teacher" extra must be present, because the !! here throws if it is missing and
        // later lines treat item as non-null. An empty or null school name is shown as a dash
        // placeholder.
        val graduteSchool = if (TextUtils.isEmpty(item!!.graduteSchool)) {
            "———"
        } else {
            item.graduteSchool
        }
        txt_school_name.text = graduteSchool
        ImageLoader2.loadImage(this, item.teacherImgUrl, img_head, R.drawable.default_avatar, R.drawable.default_avatar)//老师头像
        val itemStr = "简介：" + item.teacherIntro

        // The label prefix is exactly three characters, so offsets 0 to 3 style the label (darker,
        // 13 dp) and offsets 3 to the end style the intro text (lighter, 12 dp).
        val builder = SpannableString(itemStr)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(13, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 3, itemStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(12, true), 3, itemStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txt_teacher_info.text = builder

        home_content_title.text = name

        // Badge choice: certified (value 1) together with chain gets the combined icon, certified
        // alone gets the V icon, and chain alone gets the chain icon. Any other case leaves the
        // title without a badge. Each drawable needs setBounds because setCompoundDrawables uses
        // the bounds exactly as given.
        if (isCertified == 1 && isChain) {
            val rightDrawable = resources.getDrawable(R.drawable.jigou_biaoji_icon)
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            home_content_title.setCompoundDrawables(null, null, rightDrawable, null)
        } else if (isCertified == 1) {
            //蓝V
            val rightDrawable = resources.getDrawable(R.drawable.jigou_v_icon)
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            home_content_title.setCompoundDrawables(null, null, rightDrawable, null)
        } else if (isChain) {
            val rightDrawable = resources.getDrawable(R.drawable.jigou_liansuo_img)
            rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
            home_content_title.setCompoundDrawables(null, null, rightDrawable, null)
        }
        // The raw score defaults to -1 when the extra is absent. The converted value feeds both
        // the star bar and the number shown beside it.
        home_content_start.rating = RatingConverter.convert(score)
        txt_score.text = RatingConverter.convert(score).toString()
        home_content_site.text = district
        ImageLoader2.loadImage(this, imgUrl, home_content_pic, R.drawable.shouye_list, R.drawable.shouye_list)

        divider.visibility = View.GONE
        subscribe_content_txt.visibility = View.GONE
        class_content_txt.visibility = View.GONE

        //处理标签这里
        if (item.teacherSignList == null || item.teacherSignList.size == 0) {
            flexbox_tag.visibility = View.GONE
        }

        for (i in 0 until (item.teacherSignList?.size ?: 0)) {
            val convertView = LayoutInflater.from(this).inflate(R.layout.item_teacher_info_tag, null, false) as RelativeLayout
            val txt = convertView.findViewById(R.id.txt) as TextView
            val bean = item!!.teacherSignList.get(i);
            txt.text = bean;
            flexbox_tag.addView(convertView)
        }

        //处理标签这里
        for (i in 0 until tags.size) {
            val convertView = layoutInflater.inflate(R.layout.item_home_content_tag, null, false)
            val txt = convertView.findViewById(R.id.txt) as TextView
            val bean = tags.get(i);
            txt.text = bean;
            flexbox.addView(convertView)
        }

        //点击事件处理
        rl_item_organization.setOnClickListener(TeacherInfoClickListener(this, institutionId, name))

        //埋点
        OrganizationCodes.helper.subscribeOrganization(OrganizationCodes.codeThousandTwo, OrganizationCodes.codeOne, "", institutionId.toString())

    }


}
