/*
 * Shows the detail screen for one organization course. It reads the course id from the launching
 * Intent and asks the presenter for the detail; when onDataLoaded receives a ClassDetailBean, it
 * fills in the header, price, tags, banner, comments and hot-course list. Taps go to listener
 * objects that are built with this activity, and the Launcher companion gives Java callers static
 * access to the class id, presenter, user and progress dialog. Three values are shared state:
 * courseDetail and reservationFull are set when data binds and are read by the share, appointment
 * and collect actions, while titleBarShown is set during scroll handling and decides which collect
 * icon toggleCollect draws. The detail is fetched again after requestShowActivity, onRefresh and
 * one specific activity result.
 */
package com.work.onlineschool.views.organization

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.flexbox.FlexboxLayout
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.organization.ClassDetailBean

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.activity_organization_class_detail.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import unnamed.ApiView
import unnamed.AppointmentClickListener
import unnamed.AppointmentErrorConsumer
import unnamed.AppointmentSuccessConsumer
import unnamed.DataCacheController
import unnamed.BannerImageLoaderBase
import unnamed.BookingConfirmListener
import unnamed.ClassDetailFragment
import unnamed.CloseClickListener
import unnamed.CommentMoreListener
import unnamed.CommentThumbClickListener
import unnamed.CourseMoreListener
import org.greenrobot.eventbus.EventBus
import unnamed.FinishDialogListener
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.HotCourseClickListener2
import unnamed.Holders
import unnamed.ImageLoader2
import unnamed.LoginUtils
import unnamed.NestScrollListener
import unnamed.OfflineDismissListener
import unnamed.OnlineSchoolApi
import unnamed.OrganizationClassBuyListener
import unnamed.OrganizationCodes
import unnamed.OrganizationClassDetailPresenter
import unnamed.PhoneClickListener
import unnamed.RatingConverter
import unnamed.RefreshEvent
import unnamed.ResultHolder
import unnamed.ScreenUtils
import unnamed.ShareClickListener3
import unnamed.ShareConsumer
import unnamed.ShareDialog
import unnamed.TextUtil
import unnamed.TimeFormatter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.schedulers.Schedulers

class OrganizationClassDetailActivity : BaseViewActivity<OrganizationClassDetailPresenter>(), ApiView.Callback {

    /**
     * Id of the displayed course, taken from the "id" extra; it stays 0 when the Intent carries
     * none.
     */
    var classId: Int = 0
    /**
     * True while the title bar is in its opaque white state. updateTitleAlpha sets it, and
     * toggleCollect reads it to choose between the plain and the _bg collect icons.
     */
    private var titleBarShown: Boolean = false
    /**
     * Null until the first successful load, so the share and appointment actions return early
     * before data arrives.
     */
    var courseDetail: ClassDetailBean.CourseDetailVoBean? = null
    /**
     * Copied from isReservFull on each bind; a value of 1 makes initEmptyViews show a toast
     * instead of the booking dialog.
     */
    @JvmField
    var reservationFull: Int = 0
    @JvmField
    var userId: String = ""

    override fun getLayoutId(): Int = R.layout.activity_organization_class_detail

    override fun initData(savedInstanceState: Bundle?) {
        // The key "id" must match the one Launcher.start writes.
        classId = intent.getIntExtra("id", 0)
        userId = userDetail?.id?.toString() ?: ""

        // The fetch starts before the listeners are wired, but results only land later through
        // onDataLoaded, when the views already exist.
        presenter.getClassDetail(userId, classId.toString())
        addShowActivityLayout()

        OrganizationCodes.helper
            .observeOrganization(lifecycle, OrganizationCodes.helper.codeTwoHundred, "2", "", classId.toString())

        // Fake bold draws these headings bold without needing a bold font resource.
        class_detail_title.paint.isFakeBoldText = true
        class_detail_title_tip.paint.isFakeBoldText = true
        hot_class_title_tip.paint.isFakeBoldText = true
        class_comment_tip.paint.isFakeBoldText = true
    }

    private fun addShowActivityLayout() {
        back_img.setOnClickListener(CloseClickListener(this))
        class_detail_share.setOnClickListener(ShareClickListener3(this))
        class_detail_see_all_comment.setOnClickListener(CommentMoreListener(this))
        // Clicks go through RxView so that throttleFirst can drop repeat taps, unlike the plain
        // listeners around it.
        RxView.clicks(txt_comment)
            .throttleFirst(3, TimeUnit.SECONDS)// 3秒内不能重复点击
            .subscribe(ClassDetailFragment(this))
        class_detail_see_all.setOnClickListener(CourseMoreListener(this))
        class_detail_collect.setOnClickListener(OrganizationClassBuyListener(this))
        txt_appointment.setOnClickListener(AppointmentClickListener(this))
        txt_phone.setOnClickListener(PhoneClickListener(this))
        nest_scroll_view.setOnScrollChangeListener(NestScrollListener(this))
    }

    override fun requestShowActivity(bean: ResultHolder?) {
        super.requestShowActivity(bean)
        // Re-fetches so the bound detail reflects the user after the base class has handled the
        // result.
        presenter.getClassDetail(userDetail!!.id.toString(), classId.toString())
    }

    override fun toggleCollect() {
        // The RefreshEvent is posted before the flag flips, so every toggle notifies EventBus
        // subscribers whichever direction it goes.
        val refreshEvent = RefreshEvent()
        EventBus.getDefault().post(refreshEvent)
        // Only the value 1 counts as collected; any other value is treated as not collected and
        // becomes 1. The change is made only in the local courseDetail copy.
        if (courseDetail!!.isCollect == 1) {
            // 取消收藏
            courseDetail!!.isCollect = 0
            // The plain icons suit the white title bar and the _bg icons suit the transparent one,
            // which matches the pairs updateTitleAlpha uses.
            if (titleBarShown) {
                class_detail_collect.background = resources.getDrawable(R.drawable.header_shouc)
            } else {
                class_detail_collect.background = resources.getDrawable(R.drawable.header_shouc_bg)
            }
        } else {
            courseDetail!!.isCollect = 1
            if (titleBarShown) {
                class_detail_collect.background = resources.getDrawable(R.drawable.header_shouc_pre)
            } else {
                class_detail_collect.background = resources.getDrawable(R.drawable.header_shouc_pre_bg)
            }
        }
    }

    fun initProgressDialog() {
        // Shows a share dialog built from the course summary, share URL, share name and cover
        // image; it does nothing until a detail has loaded.
        val detail = courseDetail ?: return
        ShareDialog.show(
            this,
            detail.summary,
            detail.shareUrl,
            detail.shareName,
            detail.coverUrl,
            null
        )
    }

    fun initEmptyViews() {
        // The user must pass LoginUtils.requireLogin and a detail must be loaded before any dialog
        // appears.
        if (!LoginUtils.requireLogin(this) || courseDetail == null) return
        if (reservationFull == 1) {
            Toast.makeText(this, "您预约的课程人数已满", Toast.LENGTH_SHORT).show()
            return
        }
        // Builds a bottom sheet for booking: the gift section is hidden and the tip line names the
        // course title currently on screen.
        val builder = AlertDialog.Builder(this, R.style.style_dialog)
        val bottomView = LayoutInflater.from(this).inflate(R.layout.layout_appointment_bottom, null, false)
        val dialog = builder.create()
        dialog.setView(bottomView)
        val giftLayout = bottomView.findViewById<LinearLayout>(R.id.ll_have_gift)
        val txtTip = bottomView.findViewById<TextView>(R.id.txt_name)
        val edtPhone: EditText = bottomView.findViewById(R.id.edt_phone_num)
        giftLayout.visibility = View.GONE
        txtTip.visibility = View.VISIBLE
        txtTip.text = "您正在预约" + class_detail_title.text.toString()
        val btnAppointment: Button = bottomView.findViewById(R.id.btn_appointment)
        btnAppointment.requestFocus()
        // The confirm listener gets the phone field and the dialog, so it can read the number and
        // close the sheet.
        btnAppointment.setOnClickListener(BookingConfirmListener(this, edtPhone, dialog))
        val window = dialog.window!!
        // Bottom gravity, zero decor padding and a width equal to the screen width make the dialog
        // span the full width at the bottom edge.
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialogWindowAnim)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ScreenUtils.getScreenWidth(this)
        window.attributes = lp
        dialog.show()
    }

    /**
     * Fades the header buttons as the page scrolls and switches between a transparent and a white
     * title bar, using the banner height h.
     */
    fun updateTitleAlpha(scrollY: Int) {
        class_detail_banner.height.toFloat().let {
            // Alpha falls from 1 at the top to 0 at scrollY = h/2.5 and, after abs, rises back
            // toward 1. With h = 500: scrollY 0 gives 1, scrollY 100 gives 0.5, scrollY 200 gives
            // 0, and scrollY 400 gives |-1| = 1.
            var alpha = (1.toDouble() - (scrollY.toDouble() / (it.toDouble() / 2.5))).toFloat()
            alpha = Math.abs(alpha)

            back_img.alpha = alpha
            class_detail_share.alpha = alpha
            class_detail_collect.alpha = alpha
            // Both tests pass only once scrollY reaches 0.8h. With h = 500 that is 400, when the
            // bar turns white. At scrollY 0, alpha is 1 but 0 is not greater than 250, so the bar
            // stays transparent.
            if (alpha >= 1 && scrollY > it / 2) {
                back_img.setImageResource(R.drawable.header_back_arrow)
                // The collect icon is recomputed from courseDetail here, so scrolling keeps it
                // consistent with the last toggle.
                class_detail_collect.setBackgroundResource(
                    if (courseDetail?.isCollect == 1)
                        R.drawable.header_shouc_pre
                    else
                        R.drawable.header_shouc
                )
                class_detail_share.setBackgroundResource(R.drawable.header_share)
                title_bar_title.visibility = View.VISIBLE
                view_title_bottom_line.visibility = View.VISIBLE
                ll_title.setBackgroundColor(Color.WHITE)
                titleBarShown = true
            } else {
                back_img.setImageResource(R.drawable.header_back_arrow_bg)
                class_detail_collect.setBackgroundResource(
                    if (courseDetail?.isCollect == 1)
                        R.drawable.header_shouc_pre_bg
                    else
                        R.drawable.header_shouc_bg
                )
                class_detail_share.setBackgroundResource(R.drawable.header_share_bg)
                title_bar_title.visibility = View.INVISIBLE
                view_title_bottom_line.visibility = View.GONE
                ll_title.setBackgroundColor(Color.TRANSPARENT)
                titleBarShown = false
            }
        }
    }

    override fun onDataLoaded(data: Any?) {
        // userDetail is refreshed from the cache on every load, so a login made elsewhere is
        // picked up.
        userDetail = DataCacheController.getInstance().userDetail
        // Any other payload type is ignored and leaves the screen as it was.
        if (data is ClassDetailBean) {
            courseDetail = data.courseDetailVo
            bindCourseDetail(courseDetail)
            showBanner(data.courseDetailVo.courseImgList)
            showComments(data.courseDetailVo.courseCommentList)
            showHotCourses(data.courseDetailVo.hotCourseList)
        }
    }

    private fun showBanner(imgUrls: List<ClassDetailBean.CourseDetailVoBean.CourseImgListBean>) {
        // An empty list returns early and leaves the previous count and banner in place. Three
        // images set the count text to "3".
        if (imgUrls.isEmpty()) return
        tv_pic_detail_num.text = imgUrls.size.toString()
        val urls = ArrayList<String>()
        for (imgList in imgUrls) {
            urls.add(imgList.imgUrl)
        }
        if (urls.size != 0) {
            class_detail_banner.setBannerData(urls)
        }
        class_detail_banner.setPlaying(true)
    }

    @SuppressLint("ShowToast")
    private fun showComments(commentListBeans: List<ClassDetailBean.CourseDetailVoBean.CourseCommentListBean>?) {
        // A null or empty list hides the whole comment section rather than showing an empty
        // header.
        if (commentListBeans == null || commentListBeans.isEmpty()) {
            ll_comment.visibility = View.GONE
            return
        }
        ll_comment.visibility = View.VISIBLE
        // Old rows are cleared first so that a reload does not duplicate them.
        class_detail_comment_container.removeAllViews()
        for (commentListBean: ClassDetailBean.CourseDetailVoBean.CourseCommentListBean in commentListBeans) {
            val commentView = LayoutInflater.from(this).inflate(R.layout.item_course_comment, null, false) as RelativeLayout
            val roundedImageview: CircleImageView = commentView.findViewById(R.id.img_header)
            val commentName: TextView = commentView.findViewById(R.id.txt_name)
            val ratingBar: RatingBar = commentView.findViewById(R.id.rb_star)
            val commentContent: TextView = commentView.findViewById(R.id.txt_content)
            val commentTime: TextView = commentView.findViewById(R.id.txt_time)
            // The like icon and count are wrapped in holders and passed to
            // CommentThumbClickListener together with the comment bean.
            val thumpCnt = Holders.ObjectHolder<TextView>()
            thumpCnt.value = commentView.findViewById(R.id.txt_like_count)
            val imgThump = Holders.ObjectHolder<ImageView>()
            imgThump.value = commentView.findViewById(R.id.img_like)

            // The view tag mirrors isThump as a Boolean, true only for the value 1.
            if (commentListBean.isThump == 1) {
                imgThump.value!!.tag = true
                imgThump.value!!.setBackgroundResource(R.drawable.jigou_zan_icon_pre)
            } else {
                imgThump.value!!.tag = false
                imgThump.value!!.setBackgroundResource(R.drawable.jigou_zan_icon)
            }
            imgThump.value!!.setOnClickListener(CommentThumbClickListener(this, commentListBean, imgThump, thumpCnt))

            val imageUrl = commentListBean.commentImgUrl
            ImageLoader2.loadImage(this, imageUrl, roundedImageview)
            commentName.text = commentListBean.commentName
            // After decoding, only the first line is kept: "Great\nclass" shows as "Great".
            var commentCnt = TextUtil.decode(commentListBean.commentContent)
            if (commentCnt.contains("\n")) {
                commentCnt = commentCnt.substring(0, commentCnt.indexOf("\n"))

            }
            commentContent.text = commentCnt
            commentTime.text = TimeFormatter.format(commentListBean.commtentTime)
            thumpCnt.value!!.text = commentListBean.commentThumpCount.toString()
            ratingBar.rating = RatingConverter.toRating(commentListBean.commentScore)
            class_detail_comment_container.addView(commentView)
        }


    }

    private fun bindCourseDetail(bean: ClassDetailBean.CourseDetailVoBean?) {
        if (bean == null) return
        class_detail_title.text = bean.courseName
        title_bar_title.text = bean.courseName

        // A price string equal to the free literal shows the free badge and hides the price label
        // and amount; any other string is shown as the price.
        if (bean.stringPrice == "免费") {
            tv_free_ogz_class_detail.visibility = View.VISIBLE
            txt_price_tip.visibility = View.GONE
            class_detail_money.visibility = View.GONE
        } else {
            tv_free_ogz_class_detail.visibility = View.GONE
            txt_price_tip.visibility = View.VISIBLE
            class_detail_money.visibility = View.VISIBLE
            class_detail_money.text = bean.stringPrice
        }
        // The phone button appears only when mobile is non-null and non-empty.
        txt_phone.visibility = if (bean.mobile == null || bean.mobile!!.isEmpty()) View.GONE else View.VISIBLE

        // The tag container is emptied before new tags are added so that reloads do not stack
        // duplicates.
        class_detail_flexbox.removeAllViews()
        reservationFull = bean.isReservFull
        // A full course gets a disabled, gray appointment button with a full-booking label.
        if (reservationFull == 1) {
            txt_appointment.isEnabled = false
            txt_appointment.isClickable = false
            txt_appointment.setBackgroundColor(ContextCompat.getColor(this, R.color.gray))
            txt_appointment.text = "预约人数已满"
        }


        // 添加标签布局
        for (tag in bean.courseInfoSign) {
            val tagView = LayoutInflater.from(this).inflate(R.layout.item_home_content_tag, null, false) as RelativeLayout
            val tagText: TextView = tagView.findViewById(R.id.txt)
            tagText.text = tag
            class_detail_flexbox.addView(tagView)
        }

        class_detail_des.text = bean.courseInfoDeac
        // The "see all" links show only when the matching flag is exactly 1.
        class_detail_see_all.visibility = if (bean.isHotCourseMore == 1) View.VISIBLE else View.GONE
        class_detail_see_all_comment.visibility = if (bean.isCommentMore == 1) View.VISIBLE else View.GONE

        // The _bg icons assume the transparent title bar that the page shows at the top.
        if (bean.isCollect == 1) {
            class_detail_collect.background = resources.getDrawable(R.drawable.header_shouc_pre_bg)
        } else {
            class_detail_collect.background = resources.getDrawable(R.drawable.header_shouc_bg)
        }
    }

    private fun showHotCourses(hotCourseListBeans: List<ClassDetailBean.CourseDetailVoBean.HotCourseListBean>?) {
        // A null or empty list hides the hot-course block entirely.
        if (hotCourseListBeans == null || hotCourseListBeans.isEmpty()) {
            course_ll.visibility = View.GONE
            return
        }
        course_ll.visibility = View.VISIBLE
        course_container.removeAllViews()
        for (hotCourse in hotCourseListBeans) {
            val courseView = LayoutInflater.from(this)
                .inflate(R.layout.item_hot_line_course, null, false)

            val header: ImageView = courseView.findViewById(R.id.img_course_head)
            val courseName: TextView = courseView.findViewById(R.id.txt_course_name)
            val courseIntroduce: TextView = courseView.findViewById(R.id.txt_course_introduce)
            val courseAppointment: ImageView = courseView.findViewById(R.id.iv_course_appointment)
            val flexboxLayout: FlexboxLayout = courseView.findViewById(R.id.course_flexbox)
            val coursePrice: TextView = courseView.findViewById(R.id.txt_course_price)
            val priceTip: TextView = courseView.findViewById(R.id.course_price_ll)
            val freestyle: TextView = courseView.findViewById(R.id.content_freestyle)

            // INVISIBLE, unlike GONE, keeps the hidden view's space, so the row layout stays the
            // same whether or not a course is free.
            if (hotCourse.stringPrice == "免费") {
                freestyle.visibility = View.VISIBLE
                priceTip.visibility = View.GONE
                coursePrice.visibility = View.INVISIBLE
            } else {
                priceTip.visibility = View.VISIBLE
                coursePrice.visibility = View.VISIBLE
                freestyle.visibility = View.INVISIBLE
                coursePrice.text = hotCourse.stringPrice
            }

            // A hot course without tags hides its own tag row; otherwise the row is cleared and
            // refilled.
            if (hotCourse.courseInfoSign == null || hotCourse.courseInfoSign.size == 0) {
                flexboxLayout.visibility = View.GONE
            } else {
                flexboxLayout.visibility = View.VISIBLE
                // 添加标签布局
                flexboxLayout.removeAllViews()
                for (tag in hotCourse.courseInfoSign) {
                    val tagView = LayoutInflater.from(this).inflate(R.layout.item_home_content_tag, null, false) as RelativeLayout
                    val tagText: TextView = tagView.findViewById(R.id.txt)
                    tagText.text = tag
                    flexboxLayout.addView(tagView)
                }
            }

            // The appointment badge is visible only when isSupportAppoint is 1.
            if (hotCourse.isSupportAppoint == 1) {
                courseAppointment.visibility = View.VISIBLE
            } else {
                courseAppointment.visibility = View.GONE
            }
            courseIntroduce.text = hotCourse.courseInfoIntro
            courseName.text = hotCourse.courseInfoName

            val iconUrl = hotCourse.courseInfoImgUrl
            ImageLoader2.loadImage(this, iconUrl, header)
            course_container.addView(courseView)

            // Each row gets its own listener that holds its course bean.
            courseView.setOnClickListener(HotCourseClickListener2(this, hotCourse))
        }
    }

    /**
     * As an inner class, it keeps a reference to this activity.
     */
    inner class BannerImageLoader : BannerImageLoaderBase() {

        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            // FIT_XY stretches each image to fill the banner frame without keeping its aspect
            // ratio, and the path is turned into a string before loading.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            ImageLoader2.loadImage(context, path.toString(), imageView)
        }
    }

    companion object Launcher {
        /**
         * Writes the "id" extra that initData reads back.
         */
        fun start(context: Context, classId: Int) {
            val intent = Intent(context, OrganizationClassDetailActivity::class.java)
            intent.putExtra("id", classId)
            context.startActivity(intent)
        }

        @JvmStatic fun getClassId(a: OrganizationClassDetailActivity) = a.classId
        @JvmStatic fun getProgressDialog(a: OrganizationClassDetailActivity) = a.progressDialog
        @JvmStatic fun getUserDetail(a: OrganizationClassDetailActivity) = a.userDetail
        @JvmStatic fun getPresenter(a: OrganizationClassDetailActivity) = a.presenter
    }

    override fun onMessage(message: String?) {
        super.onMessage(message)
    }

    /**
     * Empty results are deliberately ignored; the screen keeps whatever it last showed.
     */
    override fun onEmpty(message: String?) {
    }

    @SuppressLint("CheckResult")
    private fun bindThrottledClick(view: View, context: Context, id: Int,  title: String, description: String, imageUrl: String, linkUrl: String) {
        RxView.clicks(view)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ShareConsumer(context, id, title, description, imageUrl, linkUrl))
    }

    override fun onPause() {
        // A RefreshEvent is posted each time the screen pauses, the same event toggleCollect
        // sends.
        super.onPause()
        val refreshEvent = RefreshEvent()
        EventBus.getDefault().post(refreshEvent)
    }

    override fun onPreCreate() {
        // The presenter is created here; initData and the refresh paths call it.
        presenter = OrganizationClassDetailPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with result code 100 triggers a reload, re-reading the cached user
        // first so that the fetch uses the new id.
        if (101 == requestCode) {
            if (100 == resultCode) {
                userDetail = DataCacheController.getInstance().userDetail
                userId = userDetail?.id?.toString() ?: ""
                presenter.getClassDetail(userId, classId.toString())
            }
        }
    }

    /**
     * The request runs on Schedulers.io() and results arrive on AndroidSchedulers.mainThread(). tip is passed to the success
     * consumer.
     */
    fun requestAppointment(courseId: Int, userId: String, phoneNum: String, insName: String, tip: String) {
        // The API call takes the institution name before the phone number, which is the reverse of
        // this method's parameter order, plus a fixed leading 1.
        OnlineSchoolApi.getInstance()
            .reserveCourse(1, courseId.toString(), insName, phoneNum, userId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppointmentSuccessConsumer(this, tip),
                AppointmentErrorConsumer(this)
            )
    }

    override fun onRefresh() {
        super.onRefresh()
        // The user is re-read from the cache so that a refresh after login or logout fetches with
        // the current id.
        userDetail = DataCacheController.getInstance().userDetail
        userId = userDetail?.id?.toString() ?: ""
        presenter.getClassDetail(userId, classId.toString())
    }

    override fun showOfflineDialog() {
        // Both the positive button and any dismissal are handled by listeners built with this
        // activity.
        AlertDialog.Builder(this)
            .setMessage("对不起，该课程已下架！")
            .setPositiveButton("离开该页面", FinishDialogListener(this))
            .setOnDismissListener(OfflineDismissListener(this))
            .show()
    }
}
