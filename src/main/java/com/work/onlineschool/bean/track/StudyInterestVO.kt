/*
 * Per-subject study-interest entry; every field is nullable and starts as null.
 */
package com.work.onlineschool.bean.track

class StudyInterestVO {
    var subject: String? = null
    var subjectName: String? = null
    var subjectPercent: Int? = null
    var subjectCount: Int? = null
}
