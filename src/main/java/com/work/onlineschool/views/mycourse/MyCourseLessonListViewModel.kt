/*
 * Serves a lesson screen by starting one OnlineSchoolApi request per method and handing the
 * results to consumer classes that are given this view model, so they can write the LiveData
 * fields it exposes. Each request is registered with doOnSubscribe(this) and runs on the io
 * scheduler. Requests whose results reach the screen are observed on the main thread. The two
 * reporting calls have no observeOn, so their consumers run off the main thread, and they first
 * check their arguments.
 */
package com.work.onlineschool.views.mycourse

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.MediParamBean
import com.work.onlineschool.bean.course.CourseDocBean
import com.work.onlineschool.bean.course.MyLessonDetailBean
import com.work.onlineschool.bean.home.CourseDetailBean

import java.util.ArrayList

import unnamed.CourseDetailObserver
import unnamed.CourseDocConsumer
import unnamed.CourseDocErrorConsumer
import unnamed.DataCacheController
import unnamed.LessonDetailConsumer
import unnamed.LessonListErrorConsumer2
import unnamed.LessonListErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.MediaParamConsumer
import unnamed.NoOpErrorConsumer
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.RecordStudyConsumer
import unnamed.WatchTimeConsumer
import unnamed.WatchTimeErrorConsumer

class MyCourseLessonListViewModel : BaseViewModel() {
    val courseDetailLiveData = ObservableLiveData<CourseDetailBean>()
    val lessonDetailLiveData = ObservableLiveData<MyLessonDetailBean>()
    val titleLiveData = ObservableLiveData<String>()
    val mediParamLiveData = ObservableLiveData<MediParamBean>()
    val courseListLiveData = ObservableLiveData<ArrayList<CourseDocBean.Course>>()
    val noteLiveData = ObservableLiveData<String>()
    /** The note a failed load leaves (LessonListErrorConsumer2). */
    val loadError = "网络异常，请检查网络"

    fun loadCourseDetail(courseId: Int, lessonId: Int) {
        // Throws NullPointerException when no user is cached, so this must only be called while
        // signed in.
        val userId = DataCacheController.getInstance().getUserDetail()!!.id
        OnlineSchoolApi.getInstance().getMediaParam(courseId, userId, lessonId)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MediaParamConsumer(this), LessonListErrorConsumer(this))
    }

    fun loadMyCourses(userId: String, pageIndex: Int) {
        // The fixed "myCourse" argument selects this call's listing; results reach
        // CourseDetailObserver on the main thread.
        OnlineSchoolApi.getInstance().getCourseDetail(userId, pageIndex, "myCourse")
            .doOnSubscribe(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CourseDetailObserver(this), LessonListErrorConsumer2(this))
    }

    fun loadDocuments(courseId: Int, lessonId: Int, userId: String) {
        // Fetches the lesson detail for this course, lesson and user, delivered to
        // LessonDetailConsumer.
        OnlineSchoolApi.getInstance().getMyLessonDetail(courseId, lessonId, userId)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LessonDetailConsumer(this), LessonListErrorConsumer2(this))
    }

    fun reportWatchTime(watchTime: Long, userId: String) {
        // Reports only with a non-empty user id and at least 60 * 1000 = 60,000 ms of watching:
        // 59,999 is dropped, while 90,000 is sent as the Int 90000.
        if (userId != "" && watchTime >= 60 * 1000) {
            OnlineSchoolApi.getInstance().getTimeStats(watchTime.toInt(), userId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .subscribe(WatchTimeConsumer.INSTANCE, WatchTimeErrorConsumer.INSTANCE)
        }
    }

    fun saveStudyProgress(courseId: Int, lessonId: Int, playTime: Long, watchTime: Long, userId: String) {
        // Needs a non-empty user id and a non-zero courseId, while a lessonId of 0 is still sent;
        // failures go to NoOpErrorConsumer.
        if (userId != "" && courseId != 0) {
            OnlineSchoolApi.getInstance().recordStudy(courseId, lessonId, playTime, watchTime, userId)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .subscribe(RecordStudyConsumer.INSTANCE, NoOpErrorConsumer.INSTANCE)
        }
    }

    fun loadLessonDetail(lessonId: Int) {
        // Fetches the course documents for this lesson; results and failures go to the CourseDoc
        // consumers on the main thread.
        OnlineSchoolApi.getInstance().getCourseDocs(lessonId)
            .doOnSubscribe(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CourseDocConsumer(this), CourseDocErrorConsumer(this))
    }
}
