/*
 * Serializable generic result of an integer flag and a message text.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class SuccessBean implements Serializable {

    public int flag;
    public String msg;
}
