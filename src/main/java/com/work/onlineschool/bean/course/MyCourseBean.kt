/*
 * Pairs a list of CommonCourseBean entries with a Conditons holder whose three ItemBean lists hold
 * the condition options.
 */
package com.work.onlineschool.bean.course

import com.work.onlineschool.bean.ItemBean

import java.util.ArrayList

class MyCourseBean {
    var conditons: Conditons? = null
    var courseList: ArrayList<CommonCourseBean>? = null

    class Conditons {
        //课程专题
        var subject: ArrayList<ItemBean>? = null
        //课程状态
        var courseStatus: ArrayList<ItemBean>? = null
        //公司
        var companyData: ArrayList<ItemBean>? = null
    }
}
