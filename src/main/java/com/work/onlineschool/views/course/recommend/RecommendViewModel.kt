/*
 * Holds the recommended course list and a message string as observable data. loadCourses builds a
 * getChooseCourses request, wraps it with applySchedulers and subscribes two consumers, both of
 * which are handed this view model.
 */
package com.work.onlineschool.views.course.recommend

import com.work.onlineschool.base.BaseViewModel
import com.work.onlineschool.bean.course.CommonCourseBean
import java.util.ArrayList
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.RecommendCoursesConsumer
import unnamed.RecommendCoursesErrorConsumer

class RecommendViewModel:BaseViewModel(){
    var courseListData: ObservableLiveData<ArrayList<CommonCourseBean>> = ObservableLiveData()
    fun loadCourses(gradeId: Int, gradeCode: String, subjectCode: String) {
        val request = OnlineSchoolApi.getInstance().getChooseCourses(gradeId, gradeCode, subjectCode)
        applySchedulers(request).subscribe(RecommendCoursesConsumer(this), RecommendCoursesErrorConsumer(this))
    }

    var messageData: ObservableLiveData<String> = ObservableLiveData()
}
