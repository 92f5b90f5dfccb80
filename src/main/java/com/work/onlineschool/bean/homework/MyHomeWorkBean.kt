/*
 * Holds one homework response: status fields and a page bound, plus homework grouped into titled
 * lists of items.
 */
package com.work.onlineschool.bean.homework

import java.util.ArrayList

class MyHomeWorkBean {
    var flag:Int? = 0
    var userCode: String? = ""
    var msg: String? = ""
    var maxPageNo: Int? = 0

    var myHomeworkData: ArrayList<HomeWorkBean>? = null

    class HomeWorkBean{
        var title:String? = ""

        var data:ArrayList<MyHomeworkVo>? = null
        }

    class MyHomeworkVo{
        var homeworkState: Int? = 0
        var endTime: String? = ""
        var typeFlag: Int? = 0
        /**
         * Defaults to the string "-1", unlike the other strings here, which start empty.
         */
        var limitTime: String? = "-1"
        var companyId: Int? = 0
        var name: String? = ""
        var paperCode: String? = ""

    }

}
