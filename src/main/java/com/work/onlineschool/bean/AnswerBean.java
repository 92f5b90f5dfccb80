/*
 * Carries a serializable reply made of a message string, an integer flag and an answer id.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {

    /**
     * msg : 错误消息
     * flag : 1
     * answerId : 1
     */

    public String msg;
    public int flag;
    public int answerId;
}
