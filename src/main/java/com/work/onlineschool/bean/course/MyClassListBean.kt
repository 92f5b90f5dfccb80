/*
 * Wraps a flag, a message and a nullable list of MyClassBean entries.
 */
package com.work.onlineschool.bean.course

class MyClassListBean {
    var flag: Int?=0
    var msg: String?=""
    var myCourseData: java.util.ArrayList<MyClassBean>?=null
}
