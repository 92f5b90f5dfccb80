/*
 * Wraps a flag, msg and guessLikeList of OrganizationDetailInfoBean's inner InstitutionCly
 * entries.
 */
package com.work.onlineschool.bean.organization;

import java.util.ArrayList;

public class OrganizationGuessYouLikeBean {

    public int flag;
    public String msg;
    public ArrayList<OrganizationDetailInfoBean.InstitutionCly> guessLikeList;

}
