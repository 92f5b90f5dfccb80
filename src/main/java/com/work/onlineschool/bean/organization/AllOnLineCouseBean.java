/*
 * Wraps a flag, msg and list of OrganizationDetailInfoBean's inner ClassTypeInfoVO entries.
 */
package com.work.onlineschool.bean.organization;

import java.util.ArrayList;

public class AllOnLineCouseBean {
    public int flag;
    public String msg;
    public ArrayList<OrganizationDetailInfoBean.ClassTypeInfoVO> hotOnLineCourseList;
}
