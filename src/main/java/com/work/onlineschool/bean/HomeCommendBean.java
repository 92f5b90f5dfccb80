/*
 * Holds one response with an int flag, a message, two more int flags and a list of
 * CommodityListBean entries, each exposed both as a public field and through a getter and setter
 * pair. Accessors store and return references as given, with no copies, defaults or checks. In the
 * nested type most fields have accessors, but lessonCount, isNew and courseStatus can be reached
 * only through their public fields.
 */
package com.work.onlineschool.bean;

import java.util.List;

public class HomeCommendBean {

    /**
     * flag : 0
     * msg : null
     * lectureFlag : 1
     * courseFlag : 1
     */

    public int flag;
    /**
     * A String, so a response without a message leaves it null and getMsg returns null rather than
     * an empty string.
     */
    public String msg;
    /**
     * lectureFlag and courseFlag are independent ints; the class does not combine them with flag
     * or with each other.
     */
    public int lectureFlag;
    public int courseFlag;
    /**
     * Null until assigned; getCommodityList hands back this same reference, so edits to the
     * returned list change the bean.
     */
    public List<CommodityListBean> commodityList;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLectureFlag() {
        return lectureFlag;
    }

    public void setLectureFlag(int lectureFlag) {
        this.lectureFlag = lectureFlag;
    }

    public int getCourseFlag() {
        return courseFlag;
    }

    public void setCourseFlag(int courseFlag) {
        this.courseFlag = courseFlag;
    }

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        this.commodityList = commodityList;
    }

    /**
     * Static nested, so entries are created without a HomeCommendBean instance.
     */
    public static class CommodityListBean {
        /**
         * commodityId : 48
         * commodityName : 高一数学暑期班
         * realPrice : 200.0
         * originalPrice : 500.0
         * iconLable : 热门,新课,限量,
         * actualNum : 38
         * coverUrl : /pic/4b675b89-8b24-48fc-b956-9d8fb4de3bd7.jpg
         * liveFlag : 0
         * classTypeId : 1
         * schoolShortName :
         * lessonCount : 19
         * teacherName :
         * videoFlag : 1
         * courseStatus : 2
         * overview :
         */

        public int commodityId;
        public String commodityName;
        public String courseTime;
        /**
         * Prices are doubles, so arithmetic on them is binary floating point: 0.1 + 0.2 gives
         * 0.30000000000000004, and showing a derived amount such as 500.0 minus 200.0 as money
         * needs explicit rounding or formatting.
         */
        public double realPrice;
        public double originalPrice;
        /**
         * Kept as one String; this class does not split it into separate labels.
         */
        public String iconLable;
        public int actualNum;
        public String coverUrl;
        public int liveFlag;
        public int classTypeId;
        public String schoolShortName;
        /**
         * Has no getter or setter, so bean-property tools do not see it; only direct field access
         * reads or writes it.
         */
        public int lessonCount;
        public String teacherName;
        public int videoFlag;
        public String overview;
        /**
         * Stored as a long without conversion; getShelvesTime returns the same number that was
         * set.
         */
        public long shelvesTime;//上架时间
        /**
         * Like courseStatus below, has no accessors and is read or written only through the public
         * field; when unassigned it reads 0.
         */
        public int isNew;//是否是新添加
        public int courseStatus;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(double realPrice) {
            this.realPrice = realPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getIconLable() {
            return iconLable;
        }

        public void setIconLable(String iconLable) {
            this.iconLable = iconLable;
        }

        public int getActualNum() {
            return actualNum;
        }

        public void setActualNum(int actualNum) {
            this.actualNum = actualNum;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public int getClassTypeId() {
            return classTypeId;
        }

        public void setClassTypeId(int classTypeId) {
            this.classTypeId = classTypeId;
        }

        public String getSchoolShortName() {
            return schoolShortName;
        }

        public void setSchoolShortName(String schoolShortName) {
            this.schoolShortName = schoolShortName;
        }

        public long getShelvesTime() {
            return shelvesTime;
        }

        public void setShelvesTime(long shelvesTime) {
            this.shelvesTime = shelvesTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getVideoFlag() {
            return videoFlag;
        }

        public void setVideoFlag(int videoFlag) {
            this.videoFlag = videoFlag;
        }

        public String getOverview() {
            return overview;
        }

        public void setOverview(String overview) {
            this.overview = overview;
        }
    }
}
