/*
 * Serializable entry whose equality and hash use recommendedInsClyId and recommendedInsClyName
 * only.
 */
package com.work.onlineschool.bean.organization;

import java.io.Serializable;

public class RecommendedBean implements Serializable{
    public int recommendedInsClyId;
    public String recommendedInsClyName;
    public int codeLevel;

    /**
     * Id 5 and name "Art" are equal even if codeLevel is 1 and 2; a null name matches only null,
     * and null arguments give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RecommendedBean)) {
            return false;
        }
        RecommendedBean bean = (RecommendedBean) obj;
        boolean result = bean.recommendedInsClyId == this.recommendedInsClyId && (recommendedInsClyName == null ? bean.recommendedInsClyName == null : recommendedInsClyName.equals(bean.recommendedInsClyName));
        return result;
    }

    /**
     * Uses the same two fields as equals, so equal beans hash alike; id 2 with a null name gives
     * 31 * 2 + 0 = 62.
     */
    @Override
    public int hashCode() {
        return 31 * recommendedInsClyId + (recommendedInsClyName == null ? 0 : recommendedInsClyName.hashCode());
    }
}
