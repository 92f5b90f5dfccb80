/*
 * Holds search hits in two lists, institutions as InstitutionBean and courses as CourseInfo, each
 * with its own int flag, insMoreFlag or courseMoreFlag, beside the overall flag and msg.
 */
package com.work.onlineschool.bean.organization;

import java.util.ArrayList;

public class OrganzationSearchResBean {

    public int flag;
    public int insMoreFlag;
    public int courseMoreFlag;
    public String msg;
    public ArrayList<InstitutionBean> institutionClyList;
    public ArrayList<CourseInfo> courseInfoList;

    /**
     * A separate type from OrganizationDetailInfoBean.InstitutionCly; institutionClyList here
     * holds InstitutionBean, not this class.
     */
    public static class InstitutionCly {

        public int institutionId;
        public String institutionName;
        public String institutionImgUrl;
        public float institutionScore;//    分数
        public String courseInfoName;
        public int isCertified;
        public String institutionArea;//    机构所在区域
        public String institutionSign;
        public String reServationPackage;
    }

    public class CourseInfo {

        public int courseInfoId;
        public String courseInfoName;
        public String courseInfoImgUrl;
        public String courseInfoSystem;
        public int courseInfoRemain;
        public int isSupportAppoint;
        public float courseInfoPrice;
        public String courseInfoIntro;
    }
}
