/*
 * A small response holder with a status flag that starts at -1 and an explanatory message.
 */
package com.work.onlineschool.bean.home

class CollectResponseBean {
    // 1:成功-2:失败-3失败，无课程id
    var flag:Int = -1
    // 返回说明
    var msg:String = ""
}
