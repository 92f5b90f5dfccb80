/*
 * Wraps a flag, msg and institutionResult, a list of InstitutionBean entries.
 */
package com.work.onlineschool.bean.organization;

import java.util.List;

public class CourseAndInstitutionBean {
   public int flag;
   public String msg;
    public List<InstitutionBean> institutionResult;
}
