/*
 * Plain Serializable container for a student profile plus lists of steps, years and provinces,
 * with some profile strings repeated at the top level. Every field is public and is filled by
 * whatever code builds or deserializes the object. No method here reads or checks them.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InproveInfoBean implements Serializable{
    public StudentBean student;
    public List<StepsBean> steps;
    public List<Integer> years;
    public ArrayList<Provinces> provinces;
    public String flag;
    public String msg;
    public String headPicMax;
    public String nickName;
    public String eduArea;
    public String eduSchool;
    public String eduStep;

    /**
     * StudentBean and Provinces are inner, not static, classes. Each instance therefore holds a
     * hidden reference to an InproveInfoBean, and Java serialization writes that enclosing object
     * along with it.
     */
    public class StudentBean implements Serializable {

        public int id;
        public String sex;
        public String qq;
        public String weixinId;
        public String mobile;
        public String createTime;
        public String homePhone;
        public String hkAddress;
        public String emergencyContact;
        public String emergencyPhone;
        public int eduIdentity; //1 陪读 2 本人
        public String eduSchool;
        public String eduStep;
        public String eduArea;
        public int registType;//  1:未注册用户即非通行证（即手机号）   ；2：已注册用户即通行证
        public String headUrl;
        public int isInSchool; //1是，0否，2不选择
        public String updateTime;
        public int deleteFlag;//是否删除标记
        public int updator;
        public String name;
        public String birthday;
        public int age;
        public String officePhone;
        public String eduClass;
        public String email;
        public String username;
        public String eduSchoolName;
        public String eduAreaName;
        public String eduYear;
        public String userId;
        public String addressDetail;
        public String county;
        public int eduAreaId;


    }
    public  class AreasBean {
        public int id;
        public String itemCode;
        public String itemValue;



    }
    /**
     * Being static, StepsBean needs no enclosing instance and serializes on its own.
     */
    public static class StepsBean implements Serializable {

        public int id;
        public String itemCode;
        public String itemValue;


    }

    public class Provinces implements Serializable {

        public int id;
        public String itemCode;
        public String itemValue;


        public String dictCode;


    }

}
