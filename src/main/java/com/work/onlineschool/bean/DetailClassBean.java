package com.work.onlineschool.bean;

/**
 * flag, classId and liveFlag are Strings even though the samples are numeric, so compare them as
 * text.
 */
public class DetailClassBean {

    /**
     * flag : 0
     * name : java工程师
     * classId : 105
     * comId : 1
     * liveFlag : 0
     */

    public String flag;
    public String name;
    public String classId;
    public int comId;
    public String liveFlag;
}
