/*
 * Serializable history listing: a batch of course entries in data, together with four long values
 * and an image server address that apply to the whole list.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.List;

public class MyHistoryBean implements Serializable {

    public long earlyMore;
    public String imageServeUrl;
    public long sevenDayAgo;
    public long today;
    public long yesterDay;
    public List<DataBean> data;

    /**
     * One course entry; its four time-bucket booleans mostly share names with the outer long
     * fields but are separate values, all start false, and nothing here links the two.
     */
    public static class DataBean implements Serializable {

        public int buyNum;
        public long cerateTime;
        public int classTypeId;
        public int comId;
        public Object comIds;
        public Object companyId;
        public String coverUrl;
        public int faceFlag;
        public int id;
        public Object lessonDate;
        public String lessonName;
        public int liveFlag;
        public String name;
        public Object overview;
        public long previewDate;
        public Object schoolName;
        public String schoolShortName;
        public String status;
        public Object tagName;
        public String teacherName;
        public Object userId;
        public int videoFlag;

        public boolean tody = false;
        public boolean yesterDay = false;
        public boolean sevenDayAgo = false;
        public boolean earlyMore = false;
        public boolean isChecked = false;
    }
}
