/*
 * User profile record with login token, school ids and contact fields as public values.
 */
package com.work.onlineschool.bean;

import com.google.gson.annotations.SerializedName;

public class UserDetailBean {

    /**
     * Gson fills id from the JSON key userId and writes it back under that key; every other field
     * uses its own name.
     */
    @SerializedName("userId")
    public String id;
    public String birthday;
    public String mobile;
    public String userCode;
    public String sex;
    public String stuId;
    public String nickName;
    public String name;
    public String token;
    public int isInSchool;
    public String schoolName;
    public String headPicMax;
    public int status;
    public String remarkName;
    public String password;
    public int companyId;
    public int schoolId;
    public String username;
    public String flag;


}
