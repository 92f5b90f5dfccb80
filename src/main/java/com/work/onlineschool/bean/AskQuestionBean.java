package com.work.onlineschool.bean;

public class AskQuestionBean {

    /**
     * msg : 消息
     * interceptFlag : 拦截标志
     * labelContent : 敏感词
     * queId : 问题ID
     */

    public Object quemsg;
    public String msg;
    public int interceptFlag;
    /**
     * flag is a String, while interceptFlag is an int, so the two are compared in different ways.
     */
    public String flag;
    public String labelContent;
    public int queId;
    public String interceptContent;
    public String title;
    public String content;

}
