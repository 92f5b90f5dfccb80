/*
 * Holds one response with an int flag and two lists of ClassRecord entries, finishedList and
 * unFinishedList, which the class keeps separate and never moves entries between. The record type
 * is an inner, non-static class, so every ClassRecord is tied to a ClassRecordBean instance. Both
 * types override toString to print every field, and the outer toString prints each list through
 * the list's own toString.
 */
package com.work.onlineschool.bean;

import java.util.List;

public class ClassRecordBean {


    /**
     * flag : 0
     * finishedList : [{"id":10,"className":"一年级（上） ","rate":0.33,"companyId":2,"videoTime":3258,"coverUrl":"/pic/9f70e433-7832-42f6-a4e7-5af43b49e7e7.JPG","buyNum":2228,"liveFlag":0,"comId":0,"name":"测试的课程01"},{"id":19,"className":"","rate":0,"companyId":2,"videoTime":0,"coverUrl":"10888285037239551573393776603.jpg","buyNum":0,"liveFlag":0,"comId":0,"name":"测试课程002"}]
     * unFinishedList : []
     */

    public int flag;
    /**
     * Null until assigned; setFinishedList stores the given reference, so the caller and this bean
     * share the same list.
     */
    public List<ClassRecord> finishedList;
    public List<ClassRecord> unFinishedList;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<ClassRecord> getFinishedList() {
        return finishedList;
    }

    public void setFinishedList(List<ClassRecord> finishedList) {
        this.finishedList = finishedList;
    }

    public List<ClassRecord> getUnFinishedList() {
        return unFinishedList;
    }

    public void setUnFinishedList(List<ClassRecord> unFinishedList) {
        this.unFinishedList = unFinishedList;
    }

    @Override
    public String toString() {
        // Concatenating a list calls its toString, which for standard lists prints each
        // ClassRecord through its own toString; a null list prints as null, so this does not throw
        // for unassigned lists.
        return "ClassRecordBean{" +
                "flag=" + flag +
                ", finishedList=" + finishedList +
                ", unFinishedList=" + unFinishedList +
                '}';
    }

    /**
     * Not static, so creating one needs an enclosing instance, as in bean.new ClassRecord(); its
     * constructor takes that outer object as a hidden parameter, which reflection-based code must
     * supply.
     */
    public class ClassRecord {
        /**
         * id : 10
         * className : 一年级（上）
         * rate : 0.33
         * companyId : 2
         * videoTime : 3258
         * coverUrl : /pic/9f70e433-7832-42f6-a4e7-5af43b49e7e7.JPG
         * buyNum : 2228
         * liveFlag : 0
         * comId : 0
         * name : 测试的课程01
         */

        public int id;
        public String className;
        /**
         * A float, so a value such as 0.33 is held only approximately, though it prints as 0.33
         * through Float's string form.
         */
        public float rate;
        public int companyId;
        /**
         * A plain int stored as given; no unit conversion or formatting is applied here.
         */
        public int videoTime;
        public String coverUrl;
        public int buyNum;
        public int liveFlag;
        public int comId;
        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes even when null, so a record with id 10
            // and no className prints ClassRecord{id=10, className='null', and so on.
            return "ClassRecord{" +
                    "id=" + id +
                    ", className='" + className + '\'' +
                    ", rate=" + rate +
                    ", companyId=" + companyId +
                    ", videoTime=" + videoTime +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", buyNum=" + buyNum +
                    ", liveFlag=" + liveFlag +
                    ", comId=" + comId +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
