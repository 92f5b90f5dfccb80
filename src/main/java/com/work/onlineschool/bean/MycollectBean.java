/*
 * Holds a collection listing: a status flag and message, plus comList, whose data list carries one
 * DataBean per collected course with prices, counts and teacher details; none of these classes is
 * Serializable.
 */
package com.work.onlineschool.bean;

import java.util.List;

public class MycollectBean {

    public String flag;
    public String msg;
    public ComListBean comList;
    /**
     * Top-level selection flag, separate from the per-item isChecked below; both start false.
     */
    public boolean isChecked = false;

    public static class ComListBean {
        public List<DataBean> data;

        public static class DataBean {
            public boolean isChecked = false;

            public int classTypeId;
            public int collectCount;
            public String collectId;
            public int comId;
            public int companyId;
            public String coverUrl;
            public int faceFlag;
            public int lessonCount;
            public String lessonDate;
            public String lessonName;
            public String lessonTimeStart;
            public int liveFlag;
            public String name;
            public double originalPrice;
            public String overview;
            /**
             * productId and userId are Object, so they keep whatever value was assigned without
             * any type check.
             */
            public Object productId;
            public double realPrice;
            public int remoteFlag;
            public String schoolShortName;
            public String teacherName;
            public Object userId;
            public int videoFlag;
        }
    }
}
