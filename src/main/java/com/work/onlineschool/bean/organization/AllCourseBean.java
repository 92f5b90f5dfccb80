/*
 * Wraps a flag, msg and hotCourseList of ClassDetailBean's HotCourseListBean entries.
 */
package com.work.onlineschool.bean.organization;

import java.util.List;

public class AllCourseBean {
    public int flag;
    public String msg;
    public List<ClassDetailBean.CourseDetailVoBean.HotCourseListBean> hotCourseList;
}
