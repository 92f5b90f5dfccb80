/*
 * Holds one course entry as mutable properties with defaults, so an instance is usable before any
 * field is set.
 */
package com.work.onlineschool.bean.course

class CommonCourseBean {
    var id: String?=""
    var commodityName: String?=""
    var coverUrl: String?=""
    var overview: String?=""
    var classTypeId: String?=""
    /**
     * Both prices are nullable Floats starting at 0f, so readers must handle null as well as zero.
     */
    var originalPrice: Float?=0f
    var realPrice: Float?=0f
    /**
     * These counts are strings, so comparing them numerically needs parsing first.
     */
    var buyNumMax: String?=""
    var actualNum: String?=""
    var shelvesTime: String?=""
    var liveFlag: Int?=0
    var videoFlag: String?=""
    var courseStatus: String?=""
    var status: String?=""
    var companyId: String?=""
    var commodityId: Int?=0
    var schoolName: String?=""
    var teacherName: String?=""
    var isSchoolPrice: Int?=0
    var freeFlag: Int?=0
    /**
     * openFlag is the only non-nullable flag here and defaults to 0.
     */
    var openFlag: Int=0
    var iconLable: String?=""
    var lessonCount: String?=""
    var courseTime: String?=""
    var isNew: String?=""
    var schoolShortName: String?=""

    /**
     * Three separate item codes, each a nullable string defaulting to empty.
     */
    var itemOneCode: String?=""
    var itemSecondCode: String?=""
    var itemThirdCode: String?=""
}
