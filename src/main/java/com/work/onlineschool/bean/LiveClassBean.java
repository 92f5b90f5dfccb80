/*
 * Holds a schedule of live courses as a list of groups, each group pairing a time string with a
 * list of course entries, with getters, setters and toString at every level. The classes implement
 * neither Serializable nor Parcelable. GroupBean is an inner class of LiveClassBean and ChildBean
 * an inner class of GroupBean. A ChildBean can only be built from an existing GroupBean, which in
 * turn needs a LiveClassBean, as in outer.new GroupBean().new ChildBean().
 */
package com.work.onlineschool.bean;

import java.util.List;

public class LiveClassBean {

    /**
     * Null until set; toString then prints resultList=null rather than failing, since string
     * concatenation turns a null reference into the text null.
     */
    public List<GroupBean> resultList;

    public List<GroupBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<GroupBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * With a standard list such as ArrayList, printing the root walks the whole tree. Each
     * GroupBean and each ChildBean adds its own toString, so one log line can hold every course.
     */
    @Override
    public String toString() {
        return "LiveClassBean{" +
                "resultList=" + resultList +
                '}';
    }

    /**
     * As an inner class, each GroupBean keeps a hidden reference to the LiveClassBean it was
     * created from.
     */
    public class GroupBean {

        public String time;
        public List<ChildBean> courseList;
        public List<ChildBean> getCourseList() {
            return courseList;
        }

        public String getTime() {
            return time;
        }

        public void setCourseList(List<ChildBean> courseList) {
            this.courseList = courseList;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "GroupBean{" +
                    "time='" + time + '\'' +
                    ", courseList=" + courseList +
                    '}';
        }

        /**
         * The status-like ints here are returned unchanged by the getters. Nothing in the class
         * maps them to text or checks them, so values outside the commented 1 and 2 pass through
         * as is.
         */
        public class ChildBean {

            public int isOver;    //课程结束了吗 : 1是，2否
            public int isToday;   //是不是今天 1代表是 --2代表否
            public String comName;//购买后直播课商品名称
            public int status; //直播课程是否结束 1：未结束2 已结束
            public int classTypeId;
            /**
             * The three lesson time fields are kept as strings and are not parsed anywhere in this
             * class.
             */
            public String lessonTimeStart;  //直播课开始时间
            public String lessonTimeEnd;  //直播课结束时间
            public String lessonDate;  //直播课日期
            public String teacherName;  //老师名字
            /**
             * comId is an int in this class, while LessonBean and HomeList hold comId as a String.
             */
            public int comId;//类型id
            public String coverUrl;//封面url
            public int liveFlag;
            public int showFlag;
            public String courseTime;
           
            public int getClassTypeId() {
                return classTypeId;
            }

            public int getComId() {
                return comId;
            }

            public String getComName() {
                return comName;
            }

            public String getCourseTime() {
                return courseTime;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getIsOver() {
                return isOver;
            }

            public int getIsToday() {
                return isToday;
            }

            public String getLessonDate() {
                return lessonDate;
            }

            public String getLessonTimeEnd() {
                return lessonTimeEnd;
            }

            public String getLessonTimeStart() {
                return lessonTimeStart;
            }

            public int getLiveFlag() {
                return liveFlag;
            }

            public int getShowFlag() {
                return showFlag;
            }

            public int getStatus() {
                return status;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setClassTypeId(int classTypeId) {
                this.classTypeId = classTypeId;
            }

            public void setComId(int comId) {
                this.comId = comId;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public void setCourseTime(String courseTime) {
                this.courseTime = courseTime;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setIsOver(int isOver) {
                this.isOver = isOver;
            }

            public void setIsToday(int isToday) {
                this.isToday = isToday;
            }

            public void setLessonDate(String lessonDate) {
                this.lessonDate = lessonDate;
            }

            public void setLessonTimeEnd(String lessonTimeEnd) {
                this.lessonTimeEnd = lessonTimeEnd;
            }

            public void setLessonTimeStart(String lessonTimeStart) {
                this.lessonTimeStart = lessonTimeStart;
            }

            public void setLiveFlag(int liveFlag) {
                this.liveFlag = liveFlag;
            }

            public void setShowFlag(int showFlag) {
                this.showFlag = showFlag;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            /**
             * Lists twelve of the fourteen fields, leaving out showFlag and courseTime. Two
             * entries that differ only in those two fields print the same.
             */
            @Override
            public String toString() {
                return "ChildBean{" +
                        "isOver=" + isOver +
                        ", isToday=" + isToday +
                        ", comName='" + comName + '\'' +
                        ", status=" + status +
                        ", classTypeId=" + classTypeId +
                        ", lessonTimeStart='" + lessonTimeStart + '\'' +
                        ", lessonTimeEnd='" + lessonTimeEnd + '\'' +
                        ", lessonDate='" + lessonDate + '\'' +
                        ", teacherName='" + teacherName + '\'' +
                        ", comId=" + comId +
                        ", coverUrl='" + coverUrl + '\'' +
                        ", liveFlag=" + liveFlag +
                        '}';
            }
        }
    }
}
