/*
 * Wraps a flag, msg and institutionClyList of InstitutionBean entries.
 */
package com.work.onlineschool.bean.organization;

import java.util.ArrayList;

public class OrganzationAllSearchResBean {

    public int flag;
    public String msg;
    public ArrayList<InstitutionBean> institutionClyList;
}
