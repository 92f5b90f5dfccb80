/*
 * Holds query conditions: each named condition carries a param string and its selectable
 * sub-items.
 */
package com.work.onlineschool.bean.myschool

import java.util.ArrayList

/**
 * 查询条件
 */
class CourseQueryBean {
    var flag: Int = 0
    var msg: String = ""
    /**
     * Null until filled, so readers must handle a missing list.
     */
    var data: ArrayList<ConditionVo>? = null

    class ConditionVo {
        var name: String? = ""  //条目分类标题
        var param: String? = ""
        var items: ArrayList<CourseItemVo>? = null  //条目分类标题的子条目

    }

    class CourseItemVo {
        var itemCode: String? = ""  //子条目id
        var itemName: String? = ""  //子条目显示内容
        var isCheck: Boolean = false  //子条目是否选中
    }
}
