/*
 * Serializable flag and message with a list of MessageAllBean.OrderBean items.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.List;

public class SubcriptionMessageBean implements Serializable{

    public int flag;
    public String msg;
    public List<MessageAllBean.OrderBean> data;

}
