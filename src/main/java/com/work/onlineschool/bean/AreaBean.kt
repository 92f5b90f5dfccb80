/*
 * Holds a message, a flag, and the province list for areas.
 */
package com.work.onlineschool.bean

class AreaBean {
    var msg: String = ""
    var flag: Int = 0
    var areaData: ArrayList<InproveInfoBean.Provinces>? = null
}
