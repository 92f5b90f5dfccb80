/*
 * Search result holding a list of question rows; the outer class has only a getter and setter for
 * that list, and each DataBean exposes every field through a plain getter and setter pair.
 * DataBean is Serializable but the outer class is not, so Java serialization works on single rows
 * or lists of them, not on a QaSearchBean.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.List;

public class QaSearchBean {

    public List<DataBean> data;

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this bean;
     * null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the reference given, with no copy and no null check.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One matching question; id and questionId are separate ints and nothing here ties them
     * together.
     */
    public static class DataBean implements Serializable {

        public int id;
        public int questionId;
        public String questionTitle;
        public String questionDesc;
        public String userId;
        public String userName;
        public int answerCount;
        public String questionType;
        public int companyId;
        public int schoolId;
        public int delFlag;
        /**
         * The Object-typed fields accept any value, so callers of their getters must check the
         * type before casting.
         */
        public Object subQuestionDesc;
        public String lastAnsTime;
        public String nowAnsName;
        public int topFlag;
        public int essenceFlag;
        public Object courseLectureName;
        public Object courseLectureId;
        public Object itemOneId;
        public Object itemSecondId;
        public Object adoptAnswerId;
        public String createTime;

        /**
         * Unset int fields read back as 0, the Java default, not as a missing marker.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        /**
         * Stores the description as given; no trimming or length limit applies.
         */
        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        /**
         * delFlag is a plain int with no meaning enforced here; any value can be set.
         */
        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * Returns the raw Object; a value of an unexpected type only fails later, at the caller's
         * cast.
         */
        public Object getSubQuestionDesc() {
            return subQuestionDesc;
        }

        public void setSubQuestionDesc(Object subQuestionDesc) {
            this.subQuestionDesc = subQuestionDesc;
        }

        public String getLastAnsTime() {
            return lastAnsTime;
        }

        /**
         * Time values in this class are kept as strings with no parsing or format check.
         */
        public void setLastAnsTime(String lastAnsTime) {
            this.lastAnsTime = lastAnsTime;
        }

        public String getNowAnsName() {
            return nowAnsName;
        }

        public void setNowAnsName(String nowAnsName) {
            this.nowAnsName = nowAnsName;
        }

        /**
         * topFlag and essenceFlag are ints rather than booleans, so values other than 0 and 1 are
         * accepted.
         */
        public int getTopFlag() {
            return topFlag;
        }

        public void setTopFlag(int topFlag) {
            this.topFlag = topFlag;
        }

        public int getEssenceFlag() {
            return essenceFlag;
        }

        public void setEssenceFlag(int essenceFlag) {
            this.essenceFlag = essenceFlag;
        }

        public Object getCourseLectureName() {
            return courseLectureName;
        }

        public void setCourseLectureName(Object courseLectureName) {
            this.courseLectureName = courseLectureName;
        }

        public Object getCourseLectureId() {
            return courseLectureId;
        }

        public void setCourseLectureId(Object courseLectureId) {
            this.courseLectureId = courseLectureId;
        }

        public Object getItemOneId() {
            return itemOneId;
        }

        public void setItemOneId(Object itemOneId) {
            this.itemOneId = itemOneId;
        }

        public Object getItemSecondId() {
            return itemSecondId;
        }

        public void setItemSecondId(Object itemSecondId) {
            this.itemSecondId = itemSecondId;
        }

        /**
         * Returns null when no adopted answer id was set, since Object fields have no primitive
         * default.
         */
        public Object getAdoptAnswerId() {
            return adoptAnswerId;
        }

        public void setAdoptAnswerId(Object adoptAnswerId) {
            this.adoptAnswerId = adoptAnswerId;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Setting a new string replaces the old one; nothing checks that it is a valid time.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
