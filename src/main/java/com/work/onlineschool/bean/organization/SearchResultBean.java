/*
 * Holds a flag and srv, a list of SearchResult hits each with name, teacherName, classTypeId,
 * liveFlag, comId and coverUrl, with getters, setters and toString at both levels. Unlike the
 * other wrappers it has no msg field.
 */
package com.work.onlineschool.bean.organization;

import java.util.List;

public class SearchResultBean {

    public int flag;
    public List<SearchResult> srv;

    public int getFlag() {
        return flag;
    }

    public List<SearchResult> getSrv() {
        return srv;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSrv(List<SearchResult> srv) {
        this.srv = srv;
    }

    /**
     * Prints srv before flag: flag 1 with an empty list gives SearchResultBean{srv=[], flag=1}, a
     * null list prints srv=null, and each element prints through SearchResult.toString.
     */
    @Override
    public String toString() {
        return "SearchResultBean{" +
                "srv=" + srv +
                ", flag=" + flag +
                '}';
    }

    /**
     * Inner, not static, so it is created through an enclosing SearchResultBean, as in bean.new
     * SearchResult().
     */
    public class SearchResult {
        public String name;

        public int getClassTypeId() {
            return classTypeId;
        }

        public int getComId() {
            return comId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public String getName() {
            return name;
        }

        public String teacherName;
        public int classTypeId;
        public int liveFlag;
        public int comId;
        public String coverUrl;

        public void setClassTypeId(int classTypeId) {
            this.classTypeId = classTypeId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        /**
         * String fields are wrapped in single quotes, so a null name prints as name='null'.
         */
        @Override
        public String toString() {
            return "SearchResult{" +
                    "name='" + name + '\'' +
                    ", teacherName='" + teacherName + '\'' +
                    ", classTypeId=" + classTypeId +
                    ", liveFlag=" + liveFlag +
                    ", comId=" + comId +
                    ", coverUrl='" + coverUrl + '\'' +
                    '}';
        }
    }

}
