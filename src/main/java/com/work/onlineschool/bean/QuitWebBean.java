/*
 * Serializable holder of a status flag, a message and the integer isFinshedState.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class QuitWebBean implements Serializable{

    public int flag;
    public String msg;
	public int isFinshedState;


}
