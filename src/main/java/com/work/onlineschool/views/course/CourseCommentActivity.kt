/*
 * Lets the user rate and write a comment on the course passed in the intent extra "data", then
 * posts it. onCreate fills the name and teacher labels and wires listeners to the back button, a
 * throttled submit button, text changes and the rating bar. submitCommentOf in the companion gives
 * outside code a way into the private submitComment. Submission sends the trimmed text, the
 * whole-number rating and the class type id on the io scheduler. The result goes to the success or
 * error handler on the main thread.
 */
package com.work.onlineschool.views.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.work.onlineschool.R
import com.work.onlineschool.bean.home.CourseDetailBean
import kotlinx.android.synthetic.main.activity_course_comment.*
import unnamed.BackClickListener
import unnamed.CommentTextListener
import unnamed.CourseCommentSubmitErrorHandler
import unnamed.CourseCommentSuccessHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.MinRatingListener
import unnamed.OnlineSchoolApi
import unnamed.SubmitClickListener
import unnamed.TextUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CourseCommentActivity : AppCompatActivity() {

    var courseDetail: CourseDetailBean? = null
    var openCommentFlag = 0
    private val submitDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_comment)
        loadIntentData()
        bindListeners()
    }

    private fun loadIntentData() {
        courseDetail = intent.getParcelableExtra("data")
        openCommentFlag = intent.getIntExtra("openCourseComment", 0)
        // A missing "data" extra leaves courseDetail null, and these labels stay empty.
        course_name.text = courseDetail?.classTypeName
        course_teacher_name.text = courseDetail?.teacherName
    }

    @SuppressLint("SetTextI18n")
    private fun bindListeners() {
        back_img.setOnClickListener(BackClickListener(this))
       RxView.clicks(right_btn).throttleFirst(2, TimeUnit.SECONDS).subscribe(
            SubmitClickListener(this)
        )

        // RxBinding's textChanges also emits the current text right away on subscribe.
        RxTextView.textChanges(edit_comment).subscribe(
            CommentTextListener(this)
        )

        course_comment_bar.setOnRatingBarChangeListener(MinRatingListener())

    }

    private fun submitComment() {
        // rating.toInt() truncates, so a 3.5-star rating sends "3"; a null courseDetail turns the
        // id into the string "null".
        submitDisposables.add(OnlineSchoolApi.getInstance().submitCourseComment(TextUtil.trimText(edit_comment.text.toString()), course_comment_bar.rating.toInt().toString(), (courseDetail?.classTypeId).toString()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                CourseCommentSuccessHandler(this),
                CourseCommentSubmitErrorHandler(this)
            ))
    }

    override fun onDestroy() {
        // Disposing here drops the callbacks of any request still in flight, and a disposed
        // CompositeDisposable also disposes anything added to it later.
        submitDisposables.dispose()
        super.onDestroy()
    }

    companion object {
        @JvmStatic fun submitCommentOf(a: CourseCommentActivity) = a.submitComment()
    }
}
