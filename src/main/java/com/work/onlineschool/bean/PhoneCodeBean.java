/*
 * Serializable holder of a code string, an integer status flag and a message text, with no
 * behavior.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class PhoneCodeBean implements Serializable{

    public String code;
    public int flag;
    public String msg;

}
