/*
 * Groups several option lists, each built from ItemBean entries, plus one default grade. Grades
 * use the nested Grade type so that each grade can carry its own list of child items.
 */
package com.work.onlineschool.bean.course

class ChooseSelectBean {
    var defaultGrade: com.work.onlineschool.bean.ItemBean?=null
    var typeData: java.util.ArrayList<com.work.onlineschool.bean.ItemBean>?=null
    var companyData: java.util.ArrayList<com.work.onlineschool.bean.ItemBean>?=null
    /**
     * Grades form a two-level structure: a name and code, then a nullable list of child ItemBean
     * entries.
     */
    var gradeData: java.util.ArrayList<Grade>?=null
    var termData: java.util.ArrayList<com.work.onlineschool.bean.ItemBean>?=null

    class Grade{
        var itemName: String?=""
        var itemCode: String?=""
        var children: java.util.ArrayList<com.work.onlineschool.bean.ItemBean>?=null
    }
}
