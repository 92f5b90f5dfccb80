/*
 * Holds a course list response: a status flag, a message and a list of courses with pricing,
 * counts, timing and a cover image.
 */
package com.work.onlineschool.bean.myschool

import java.util.ArrayList

class CourseListBean {
    //是否清空数据重新加载
    var isClearData = false
    var flag: Int = 0
    var msg: String = ""
    var data: ArrayList<CourseVo>? = null

    class CourseVo {
        var commodityId: Int = 0
        var courseTime: String? = ""
        var lessonTime: String? = ""
        var overview: String? = ""
        /**
         * 是否是直播状态
         */
        var liveFlag: Int? = null
        /**
         * 课程状态
         */
        var status: Int? = -1
        var courseName: String? = ""
        /**
         * Both prices are nullable doubles that start at 0.0.
         */
        var originalPrice: Double? = 0.0
        var realPrice: Double? = 0.0
        var actualNum: Int? = 0//已购买人数
        var lessonCount: Int? = 0//课程数量
        var coverUrl: String? = ""
        var isNew: Int? = -1 //是否是新课程
        var companyName: String? = ""
        var shelvesTime: String? = ""
    }
}
