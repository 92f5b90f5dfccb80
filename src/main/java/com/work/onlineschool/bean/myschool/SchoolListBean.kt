package com.work.onlineschool.bean.myschool

import java.util.ArrayList

/**
 * 机构列表
 */
class SchoolListBean {
    var flag: Int? = 0
    var msg: String? = ""
    var data: Data? = null

    class Data {
        var companyList: ArrayList<CompanyList>? = null
        var conditions: ArrayList<Conditions>? = null
        var company_type_list: ArrayList<CompanyTypeList>? = null
    }

    /**
     * Same fields as MySchoolBean.SchoolData but not Parcelable, so it cannot be written to a
     * Parcel.
     */
    class CompanyList {
        /**
         * 学校id
         */
        var companyId: Int? = 0
        var schoolName: String? = ""
        var schoolSummary: String? = ""//学校描述
        var schoolImgUrl: String? = ""//学校图片

    }

    /**
     * A school type: its code filters the list, its name titles the tab.
     */
    class CompanyTypeList {
        var company_type_code: String = ""
        var company_type_name: String = ""
    }

    class Conditions {
        var itemCode: String? = ""
        var itemValue: String? = ""
    }
}
