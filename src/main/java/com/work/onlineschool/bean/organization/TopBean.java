/*
 * Serializable bundle of a flag, msg and three lists of activities, institutions and
 * recommendation entries, all of Serializable element types.
 */
package com.work.onlineschool.bean.organization;

import java.io.Serializable;
import java.util.List;

public class TopBean implements Serializable {

    public int flag;
    public String msg;
    public List<ActivityBean> activityClyList;
    public List<InstitutionBean> institutionClyList;
    public List<RecommendedBean> recommendedInsClyList;


}
