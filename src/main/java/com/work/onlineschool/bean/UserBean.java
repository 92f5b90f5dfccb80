/*
 * User response wrapper: result holds the user's details, flag here is a String, and school and
 * class names sit next to it.
 */
package com.work.onlineschool.bean;

public class UserBean {

    public UserDetailBean result;
    public String msg;
    public String flag;
    public int isInSchool;
    public String schoolName;
    public String className;
    public int pdFlag;
    public String pdMsg;


}
