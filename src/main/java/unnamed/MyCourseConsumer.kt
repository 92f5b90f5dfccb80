/*
 * Handles a course response: a flag of 1 puts its data into the view model's courseData, and any
 * other flag puts its msg into message.
 */
package unnamed

import com.work.onlineschool.bean.BaseBean
import com.work.onlineschool.bean.course.MyCourseBean
import com.work.onlineschool.views.mycourse.MyCourseViewModel
import io.reactivex.functions.Consumer

/**
 * 我的课程rxjava观察者类
 */

class MyCourseConsumer(private val mActivityWeakReference: MyCourseViewModel) : Consumer<BaseBean<MyCourseBean>> {

    override fun accept(t: BaseBean<MyCourseBean>) {
            if (t is BaseBean<*>) {
                if (t.flag == 1) {
                    mActivityWeakReference.courseData.value = t.data as MyCourseBean
                } else {
                    mActivityWeakReference.message.value = t.msg

                }
            }
    }


}
