/*
 * Describes one category by name, type and id, unselected by default.
 */
package com.work.onlineschool.bean.map

class MapBottomTypeBean {
    var codeName: String? = null
    var dataType: Int? = null
    var cateId: Int? = null
    var isChoosed: Boolean = false //是否被选中
}
