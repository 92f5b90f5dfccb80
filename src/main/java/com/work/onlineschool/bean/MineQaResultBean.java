/*
 * Serializable record for one question the user asked, holding question text, author, counters,
 * paging values and course links as public fields with no behavior.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

/**
 *
 * 我提问的问题的Bean
 */
public class MineQaResultBean implements Serializable {

    public int id;
    public String questionTitle;
    public String questionDesc;
    public String userName;
    public String createTime;
    /**
     * Fields typed Object accept any value unchanged; Java serialization of this bean fails if one
     * of them holds a non-serializable object.
     */
    public Object delFlag;
    public Object schoolId;
    public Object companyId;
    public String headImg;
    public String headPic;
    public int scanCount;
    public Object subQuestionDesc;
    public String userId;

    public int answerId;
    public int contentType;
    public Object adoptAnswerId;
    public String nickName;
    public String desImg;
    public int totalRecords;
    public int essenceFlag;
    public int limit;
    public int answerCount;
    public int firstIndex;
    public int topFlag;
    public Object lastAnsTime;
    public int nextPageNo;
    public int totalPages;
    public int start;
    public String questionType;
    public int previousPageNo;
    public String nowAnsName;
    public Object nowHeadPic;
    public int collectCount;
    public Object readFlag;
    public Object nowUserId;
    public int page;
    public int pageSize;

    public String labelContent;

    public Object courseName;

    public Object courseLectureName;
    public Object courseLectureId;
    public Object itemOneId;
    public Object itemSecondId;
    public int lastPageNo;
    public String tiwenTime;

    /**
     * Extra selection flag kept with the data, false on every new instance until code sets it.
     */
    public boolean isChecked =false;

    public Object updateTime;

}
