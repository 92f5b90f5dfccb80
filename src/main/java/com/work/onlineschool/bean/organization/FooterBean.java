/*
 * Serializable wrapper of a flag, msg and recommendedInsClyResultList of InstitutionBean, itself
 * Serializable.
 */
package com.work.onlineschool.bean.organization;

import java.io.Serializable;
import java.util.List;

public class FooterBean implements Serializable{

    public int flag;
    public String msg;
    public List<InstitutionBean> recommendedInsClyResultList;

}
