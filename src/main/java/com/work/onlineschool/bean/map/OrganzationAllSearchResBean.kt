/*
 * Holds an institution search result: a status flag, a message and the matched InstitutionBean
 * list.
 */
package com.work.onlineschool.bean.map

import com.work.onlineschool.bean.organization.InstitutionBean

import java.util.ArrayList

class OrganzationAllSearchResBean {
    var flag: Int = 0
    var msg: String? = null
    var institutionResult: ArrayList<InstitutionBean>? = null

}
