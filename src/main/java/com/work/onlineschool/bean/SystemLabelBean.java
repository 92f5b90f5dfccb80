/*
 * Serializable label record with an id, a label name and an integer label type.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class SystemLabelBean implements Serializable {

    public int id;
    public String labName;
    public int labType;
}
