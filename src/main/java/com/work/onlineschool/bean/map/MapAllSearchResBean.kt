/*
 * Carries a map search result: a status flag and message, the matched institutions, and the
 * categories found.
 */
package com.work.onlineschool.bean.map

import com.work.onlineschool.bean.organization.InstitutionBean

import java.util.ArrayList

/**
 * 地图搜索列表bean
 */
class MapAllSearchResBean {
    var flag: Int = 0
    var msg: String? = null
    var searchType: Int? = null
    var institutionResult: ArrayList<InstitutionBean>? = null
    var institutionCategoryList: ArrayList<MapBottomTypeBean>? = null
}
