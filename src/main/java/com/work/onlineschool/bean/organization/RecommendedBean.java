package com.work.onlineschool.bean.organization;

import java.io.Serializable;

public class RecommendedBean implements Serializable{
    public int recommendedInsClyId;
    public String recommendedInsClyName;
    public int codeLevel;

    /**
     * Two beans are equal when both the id and the name match; the name is compared through equals
     * on this object's name.
     */
    @Override
    public boolean equals(Object obj) {
        RecommendedBean bean = (RecommendedBean) obj;
        boolean result = bean.recommendedInsClyId == this.recommendedInsClyId && recommendedInsClyName.equals(bean.recommendedInsClyName);
        return result;
    }
}
