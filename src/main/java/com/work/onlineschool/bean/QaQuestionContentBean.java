/*
 * Serializable pair of an integer type and the content string it labels.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class QaQuestionContentBean implements Serializable{

    public int type;
    public String content;

}
