/*
 * Serializable result with only an integer flag and a message, for an adopt action on a question.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class QaAdoptResultBean implements Serializable {

    public int flag;
    public String msg;
}
