/*
 * Issues the network requests behind the class detail screen and exposes their results through
 * observable live-data fields. Each public method builds one OnlineSchoolApi call, subscribes on
 * Schedulers.io() and passes this view model to doOnSubscribe. Every method except
 * submitLessonProgress also delivers its results on the main thread. Success and error go to
 * consumer objects, which are mostly built with this view model and a few with the context. Course
 * detail responses can come back through dispatchCourseDetail into handleCourseDetail, which picks
 * a field or a toast by the response flag. startLiveLesson needs a user detail already cached in
 * DataCacheController.
 */
package com.work.onlineschool.views.course.viewmodel

import android.content.Context
import android.widget.Toast
import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.MediParamBean
import com.work.onlineschool.bean.course.CourseDocBean
import com.work.onlineschool.bean.home.CourseDetailBean
import com.work.onlineschool.bean.home.CourseOrderInfoBean
import com.work.onlineschool.bean.home.LiveViewModelBean
import unnamed.ActionErrorConsumer
import unnamed.ActionSuccessConsumer
import unnamed.ClassDetailCollectConsumer
import unnamed.ClassDetailErrorHandler
import unnamed.ClassDetailErrorHandler2
import unnamed.ClassDetailUpdateConsumer
import unnamed.CourseFetchConsumer
import unnamed.CourseListQuietlyConsumer
import unnamed.CourseListRetryConsumer
import unnamed.CourseOrderInfoConsumer
import unnamed.CourseOrderInfoErrorConsumer
import unnamed.DataCacheController
import unnamed.ErrorResetConsumer
import unnamed.ErrorToastConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.LiveLessonConsumer
import unnamed.LiveLessonErrorConsumer
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.ReportCourseActionConsumer
import unnamed.ReportCourseActionErrorConsumer
import unnamed.EmptyErrorConsumer
import unnamed.EmptySuccessConsumer
import io.reactivex.schedulers.Schedulers

class ClassDetailViewModel : BaseViewModel() {
    /**
     * Set by handleCourseDetail when a response carries flag 1.
     */
    val courseDetailData = ObservableLiveData<CourseDetailBean>()
    val lessonDetailData = ObservableLiveData<CourseDetailBean>()
    /**
     * Receives the response message from handleCourseDetail when the flag is 2.
     */
    val errorMessage2 = ObservableLiveData<String>()
    val resultCode = ObservableLiveData<Int>()
    val orderInfo = ObservableLiveData<CourseOrderInfoBean>()
    val joinOrderInfo = ObservableLiveData<CourseOrderInfoBean>()
    val buyOrderInfo = ObservableLiveData<CourseOrderInfoBean>()
    val mediaParam = ObservableLiveData<MediParamBean>()
    val classDetailData = ObservableLiveData<CourseDetailBean>()
    val courseDocs = ObservableLiveData<ArrayList<CourseDocBean.Course>>()

    /**
     * Sends an empty student id when DataCacheController holds no user detail, and userId
     * otherwise; with nothing cached, a userId of "42" is still sent as "". Results go to
     * ClassDetailUpdateConsumer and ClassDetailErrorHandler2.
     */
    fun loadCourseList(context: Context, userId: String, lessonId: Int) {
        val controller = DataCacheController.getInstance()
        val studentId = if (controller.userDetail == null) "" else userId
        // Placing subscribeOn after observeOn still moves the request itself onto the io
        // scheduler; observeOn only switches the thread for the consumers below it.
        OnlineSchoolApi.getInstance().getCourseDetailByArrive(studentId, lessonId, "courseList")
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ClassDetailUpdateConsumer(this, context), ClassDetailErrorHandler2(this))
    }

    /**
     * Uses the same request and the same student id rule as loadCourseList; only the consumers
     * differ, and failures go to ErrorToastConsumer.
     */
    fun loadCourseListRetry(context: Context, userId: String, lessonId: Int) {
        val controller = DataCacheController.getInstance()
        val studentId = if (controller.userDetail == null) "" else userId.toString()
        OnlineSchoolApi.getInstance().getCourseDetailByArrive(studentId, lessonId, "courseList")
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CourseListRetryConsumer(this, context), ErrorToastConsumer(this, context))
    }

    /**
     * Sends userId unchanged, even when no user detail is cached. A failure shows the network
     * toast, as in loadCourseListRetry.
     */
    fun loadCourseListQuietly(context: Context, userId: String, lessonId: Int) {
        OnlineSchoolApi.getInstance().getCourseDetailByArrive(userId, lessonId, "courseList")
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CourseListQuietlyConsumer(this, context), ErrorToastConsumer(this, context))
    }

    /**
     * Passes lessonId before studentId to getCourseOrderInfo, the reverse of this method's
     * parameter order, and hands lessonId to both consumers as well.
     */
    fun submitCourseAction(studentId: Int, lessonId: Int) {
        OnlineSchoolApi.getInstance().getCourseOrderInfo(lessonId, studentId)
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CourseOrderInfoConsumer(this, lessonId), CourseOrderInfoErrorConsumer(this, lessonId))
    }


    /**
     * Routes a course detail response by its flag. A flag of 1 publishes the bean to
     * courseDetailData, and 2 publishes msg to errorMessage2. Any other value, such as 0 or 3,
     * shows msg as a short toast using the given context.
     */
    private fun handleCourseDetail(context: Context, detailBean: CourseDetailBean) {
        if (detailBean.flag == 1) {
            courseDetailData.setValue(detailBean)
        } else if (detailBean.flag == 2) {
            errorMessage2.setValue(detailBean.msg)
        } else {
            Toast.makeText(context, detailBean.msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Makes the same getCourseOrderInfo request as submitCourseAction, with courseId in the lesson
     * id position, but its consumers receive only this view model.
     */
    fun reportCourseAction(studentId: Int, courseId: Int) {
        OnlineSchoolApi.getInstance().getCourseOrderInfo(courseId, studentId)
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReportCourseActionConsumer(this), ReportCourseActionErrorConsumer(this))
    }

    /**
     * Sends userId and then studentId to collectCommodity; the result goes to
     * ClassDetailCollectConsumer and ClassDetailErrorHandler.
     */
    fun fetchClassLesson(studentId: Int, userId: String) {
        OnlineSchoolApi.getInstance().collectCommodity(userId, studentId)
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ClassDetailCollectConsumer(this), ClassDetailErrorHandler(this))

    }

    /**
     * Makes another getCourseOrderInfo request; its consumers are shared singletons that receive
     * no reference to this view model.
     */
    fun requestCourseRecord(studentId: Int, lessonId: Int) {
        OnlineSchoolApi.getInstance().getCourseOrderInfo(lessonId, studentId)
                .doOnSubscribe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ActionSuccessConsumer.INSTANCE, ActionErrorConsumer.INSTANCE)
    }

    /**
     * Precondition: DataCacheController must hold a user detail, because the !! on userDetail
     * throws NullPointerException otherwise. The class lesson id comes from the bean's
     * courseDetailBean, and ClassType is forwarded unchanged to getMediaParam.
     */
    fun startLiveLesson(it: LiveViewModelBean, ClassType: Int) {
        var controller = DataCacheController.getInstance()
        val studentInfo = controller.userDetail
        val classLessonId = it.courseDetailBean.classLessonId
        val studentId = studentInfo!!.id
        OnlineSchoolApi.getInstance().getMediaParam(classLessonId, studentId, ClassType)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveLessonConsumer(this), LiveLessonErrorConsumer(this))

    }

    /**
     * Requests the course documents for ClassType; failures go to ErrorResetConsumer.
     */
    fun fetchCourseInfo(ClassType: Int) {
        OnlineSchoolApi.getInstance().getCourseDocs(ClassType)
                .doOnSubscribe(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseFetchConsumer(this), ErrorResetConsumer(this))
    }

    fun submitLessonProgress(userId: String, lessonId: Int, userRole: Int) {
        // There is no observeOn here, so the consumers run on the Schedulers.io() thread rather than on
        // AndroidSchedulers.mainThread() like the other calls.
        OnlineSchoolApi.getInstance().shareCourse(userId, lessonId, userRole)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .subscribe(EmptySuccessConsumer.INSTANCE, EmptyErrorConsumer.INSTANCE)
    }

    companion object {
        @JvmStatic fun dispatchCourseDetail(m: ClassDetailViewModel, context: Context, bean: CourseDetailBean) = m.handleCourseDetail(context, bean)
    }
}
