/*
 * Shows a course's live lessons as a RecyclerView list and turns taps on each row into values
 * posted to a shared ObservableLiveData. The adapter holds the lesson list and the one dataModel
 * handed to every VideoHolder it creates. onBindViewHolder calls bind, which first hides every
 * status button and then reveals the ones that match status and, for status 3, pbStatus. Button
 * taps go through throttled click streams into jumpLiveBlock, which wraps the action constant and
 * the lesson in a LiveViewModelBean, while teacher-area taps call SetId and then SetTime.
 * replaceData swaps the list contents and redraws every row.
 */
package com.work.onlineschool.views.course.adapter

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.bean.home.CourseDetailLive
import com.work.onlineschool.bean.home.LiveViewModelBean
import com.xxxrecylcerview.XXXAdapter
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import unnamed.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ObservableLiveData
import unnamed.PlaybackExpiredConsumer
import unnamed.TimeFormatter
import unnamed.ToastUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.bumptech.glide.request.RequestOptions

/**
 * dataModel is shared, so every holder writes to the same instance and the latest tap on any row
 * decides its value.
 */
class LiveAdapter(var dataModel: ObservableLiveData<LiveViewModelBean>, var liveList: ArrayList<CourseDetailLive>?) : XXXAdapter<LiveAdapter.VideoHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows instead of throwing.
        return if (null == liveList) 0 else liveList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder =
            VideoHolder(dataModel, LayoutInflater.from(parent.context).inflate(R.layout.item_course_detail_live, parent, false))

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        holder.bind(liveList?.get(position))

        // The label is numbered from the zero-based position plus one, so position 0 carries 1 and
        // position 4 carries 5.
        holder.rootView.findViewById<TextView>(R.id.txtChapter).text = "第${position + 1}讲"

    }

    /**
     * Views are looked up by id on each bind rather than cached, and everything shown comes from
     * the CourseDetailLive passed to bind, so a recycled holder relies on the resets in bind to
     * drop the previous lesson's state.
     */
    class VideoHolder(val dataModel: ObservableLiveData<LiveViewModelBean>, val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun bind(detailLive: CourseDetailLive?) {
            //标题
            rootView.findViewById<TextView>(R.id.live_name).text = detailLive?.lessonName ?: ""
            // TextView keeps a single max-width limit that both setMaxWidth and maxEms set, so
            // this lifts the 8-em cap that applyPlaybackStatus may have left on a recycled holder.
            rootView.findViewById<TextView>(R.id.live_name).setMaxWidth(Int.MAX_VALUE)
            //时间
            rootView.findViewById<TextView>(R.id.live_time).text =
                    TimeFormatter.formatDate(detailLive?.lessonDate?.toLong() ?: 0L) + " " + detailLive?.lessonTimeStart + " - " + detailLive?.lessonTimeEnd
            // All six action views start hidden on every bind because holders are reused; the
            // status switch below only turns views on, so without this reset buttons from an
            // earlier lesson would stay visible.
            rootView.findViewById<TextView>(R.id.live_yuxi).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.live_entry).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.live_end).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.live_back).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.live_pre).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.txtBackPlay).visibility = View.GONE

            // The preview button needs all three beCc fields to be non-null; an empty string still
            // counts as present.
            if (null != detailLive?.beCcApiKey && null != detailLive?.beCcId && null != detailLive?.beCcUserId) {
                rootView.findViewById<TextView>(R.id.live_yuxi).visibility = View.VISIBLE
            } else {
                rootView.findViewById<TextView>(R.id.live_yuxi).visibility = View.GONE
            }
            //预习，进入，回放的点击事件
            bindActionButtons(detailLive)

            //老师区域的点击事件
            RxView.clicks(rootView.findViewById(R.id.llTeacher))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // A null lesson makes the teacher-area tap do nothing; unlike the action
                        // buttons this stream is not throttled, and SetId is always called before
                        // SetTime.
                        if (detailLive == null) return@subscribe

                        dataModel.SetId(
                                detailLive.lessonId
                        )

                        dataModel.SetTime(detailLive.lessonDate)
                    }

            //直播状态
            when (detailLive?.status) {
                // status picks which single view to show: 0 shows live_pre, 1 live_entry, 2
                // live_end and 3 live_back, and pbStatus may then adjust that last case; null or
                // any other value leaves all of them hidden.
                0 -> rootView.findViewById<TextView>(R.id.live_pre).visibility = View.VISIBLE
                1 -> rootView.findViewById<TextView>(R.id.live_entry).visibility = View.VISIBLE
                2 -> rootView.findViewById<TextView>(R.id.live_end).visibility = View.VISIBLE
                3 -> {
                    rootView.findViewById<TextView>(R.id.live_back).visibility = View.VISIBLE
                    applyPlaybackStatus(detailLive)
                }
                else -> {
                }
            }

            val teacherName = detailLive?.teacherName
            val schoolName = detailLive?.schoolName

            // The teacher block is hidden only when both names are null; with teacherName empty
            // and schoolName null, for example, the block shows but both text views are gone.
            if (teacherName == null && schoolName == null) {
                rootView.findViewById<LinearLayout>(R.id.rlTeacherSchoolLayout).visibility = View.GONE
            } else {
                rootView.findViewById<LinearLayout>(R.id.rlTeacherSchoolLayout).visibility = View.VISIBLE

                //老师
                if (!TextUtils.isEmpty(teacherName)) {
                    rootView.findViewById<TextView>(R.id.txtTeacherName).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.txtTeacherName).text = teacherName
                } else {
                    rootView.findViewById<TextView>(R.id.txtTeacherName).visibility = View.GONE
                }

                if (!TextUtils.isEmpty(schoolName)) {
                    rootView.findViewById<TextView>(R.id.txtSchoolName).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.txtSchoolName).text = schoolName
                } else {
                    rootView.findViewById<TextView>(R.id.txtSchoolName).visibility = View.GONE
                }

                try {
                    rootView.findViewById<CircleImageView>(R.id.ivTeacherHeader).visibility = View.VISIBLE
                    // header_icon is used both while loading and when the load fails, so a row
                    // whose picture cannot be loaded still shows an avatar.
                    val requestOptions: RequestOptions = RequestOptions().error(R.drawable.header_icon).placeholder(R.drawable.header_icon)
                    Glide.with(rootView.context).load(detailLive?.headpicUrl).apply(requestOptions).into(rootView.findViewById<CircleImageView>(R.id.ivTeacherHeader))
                } catch (e: Exception) {
                    e.stackTrace
                }

            }
            // txtFreeStauts is hidden on every bind, whatever the lesson holds.
            rootView.findViewById<ImageView>(R.id.txtFreeStauts).visibility = View.GONE


        }

        /**
         * The buttons are wired even while hidden; a hidden view takes no taps, so which action
         * can fire depends on the visibility bind has set.
         */
        private fun bindActionButtons(lesson: CourseDetailLive?) {
            bindClickAction(AppConstants.LIVE_ENTRY, lesson, rootView.findViewById<TextView>(R.id.live_entry))
            bindClickAction(AppConstants.LIVE_BACK, lesson, rootView.findViewById<TextView>(R.id.live_back))
            bindClickAction(AppConstants.LIVE_PREVIEW, lesson, rootView.findViewById<TextView>(R.id.live_yuxi))
        }

        /** Hands the action and its lesson to the fragment's live result, which the detail screen acts on. */
        private fun jumpLiveBlock(actionType: Int, live: CourseDetailLive?) {
            // A null lesson posts nothing, so observers never receive a bean without a lesson.
            if (live != null) dataModel.value = LiveViewModelBean(actionType, live)
        }

        /**
         * throttleFirst passes the first tap and drops further taps for the next 2 seconds, so a
         * quick double tap posts once.
         */
        private fun bindClickAction(actionType: Int, live: CourseDetailLive?, targetView: TextView) {
            RxView.clicks(targetView)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe { jumpLiveBlock(actionType, live) }
        }

        /**
         * Only called for status 3, after live_back has been made visible; pbStatus 0, 2 and 3
         * hide it again, 1 keeps it, and null or any other value leaves the row as status 3 left
         * it.
         */
        private fun applyPlaybackStatus(lesson: CourseDetailLive?) {
            when (lesson?.pbStatus) {
                //无回放
                0 -> rootView.findViewById<TextView>(R.id.live_back).visibility = View.GONE
                //回放生成中
                1 -> {
                    rootView.findViewById<TextView>(R.id.live_back).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.live_end).visibility = View.GONE
                    // Each playback state caps the title at 8 ems; the setMaxWidth call in bind
                    // lifts this cap on the next binding.
                    rootView.findViewById<TextView>(R.id.live_name).maxEms = 8
                }
                //回放已生成
                2 -> {
                    rootView.findViewById<TextView>(R.id.live_name).maxEms = 8
                    rootView.findViewById<TextView>(R.id.txtBackPlay).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.live_back).visibility = View.GONE
                    rootView.findViewById<TextView>(R.id.live_end).visibility = View.GONE

                    //当前有跳转链接，跳转课堂页面
                    if (!TextUtils.isEmpty(lesson.afterStudyUrl)) {
                        // afterStudyUrl decides both the background color and the target: a
                        // non-empty URL posts LIVE_AFTER_STUDY through jumpLiveBlock, while a null
                        // or empty one hands the tap to PlaybackExpiredConsumer, built with this
                        // holder.
                        rootView.findViewById<TextView>(R.id.txtBackPlay).setBackgroundColor(Color.parseColor("#FF871C"))
                        RxView.clicks(rootView.findViewById<TextView>(R.id.txtBackPlay))
                                .throttleFirst(2, TimeUnit.SECONDS)
                                .subscribe { jumpLiveBlock(AppConstants.LIVE_AFTER_STUDY, lesson) }
                    } else {
                        rootView.findViewById<TextView>(R.id.txtBackPlay).setBackgroundColor(Color.parseColor("#787878"))
                        RxView.clicks(rootView.findViewById<TextView>(R.id.txtBackPlay))
                                .throttleFirst(2, TimeUnit.SECONDS)
                                .subscribe(PlaybackExpiredConsumer(this))
                    }
                }
                //回放已过期
                3 -> {
                    rootView.findViewById<TextView>(R.id.live_name).maxEms = 8
                    rootView.findViewById<TextView>(R.id.txtBackPlay).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.txtBackPlay).setBackgroundColor(Color.parseColor("#787878"))
                    rootView.findViewById<TextView>(R.id.live_back).visibility = View.GONE
                    rootView.findViewById<TextView>(R.id.live_end).visibility = View.GONE

                    // An expired playback only shows a centered toast and posts nothing to
                    // dataModel.
                    RxView.clicks(rootView.findViewById<TextView>(R.id.txtBackPlay))
                            .throttleFirst(2, TimeUnit.SECONDS)
                            .subscribe {
                                ToastUtils.showToastCenter(rootView.context, "回放已过期")
                            }
                }
            }
        }
    }

    /**
     * A null result is ignored and the current rows stay; a null liveList stays null, so the list
     * remains empty. Otherwise the contents are copied into the existing list and every row is
     * redrawn, since no per-item change is reported.
     */
    fun replaceData(result: ArrayList<CourseDetailLive>?) {
        if (null == result) return
        liveList?.clear()
        liveList?.addAll(result)
        notifyDataSetChanged()
    }

}
