/*
 * Holds exam listings split into finished and unfinished ExamVo lists, plus year options, a flag,
 * a message and a user code.
 */
package com.work.onlineschool.bean.examination

import java.util.ArrayList

class ExaminationBean {
    var finishExamData: ArrayList<ExamVo>? = null//已截止
    var noFinishExamData: ArrayList<ExamVo>? = null//未截止
    var yearData: ArrayList<String>? = null//年份
    var flag: Int? = 0
    var msg: String? = ""
    var userCode: String? = ""

    class ExamVo {
        var name: String? = ""//考试科目
        var type: Int? = 0//考试类型;1-考试,2-调研,3-学习包
        var courseName: String? = ""// 课程名称
        var examDate: String? = ""// 考试日期范围
        /**
         * Defaults to 0, the within-range state, if it is never assigned.
         */
        var examDateState: Int? = 0// 考试日期状态：0-时间范围内,1-已结束，2-未开始，3-暂未参加
        var paperCode: String? = ""// 考试试卷code
        var testCode: String? = ""// 考试code
        /**
         * Defaults to 1, so an unset value reads as allowed.
         */
        var allowedFlag: Int? = 1// 允许考试标识：0-否，1-是
        var passTip: String? = ""// 达标信息
        var noPassTip: String? = ""// 未达标信息
        var limitTime: Int? = 0// 考试限时（分钟）
        var passScore: String? = ""// 合格分
        var companyId:Int? = 0//公司id
    }
}
