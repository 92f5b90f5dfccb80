/*
 * Holds one class entry, but unlike CommonCourseBean it keeps prices as strings and classTypeId as
 * an Int.
 */
package com.work.onlineschool.bean.course

class MyClassBean {
    var courseName: String?=""
    var commodityId: Int?=0
    var coverUrl: String?=""
    var overview: String?=""
    var classTypeId: Int?=0
    var originalPrices: String?=""
    var realPrices: String?=""
    var liveFlag: Int?=0
    var courseTime: String?=""
    var companyName: String?=""
    var status: Int?=0
    /**
     * These flags are nullable Ints starting at 0.
     */
    var homeworkFlag: Int?=0
    var myTestFlag: Int?=0
    var pushFlag: Int?=0
}
