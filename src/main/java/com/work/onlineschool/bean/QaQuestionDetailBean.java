/*
 * Serializable detail view of a question: qaPage carries one page of answers with its paging
 * state, alongside an image path, label text, collect state and two loosely typed values. Every
 * nested class is Serializable too, which the whole object graph needs for Java serialization to
 * succeed.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.List;

public class QaQuestionDetailBean implements Serializable{

    public QaPageBean qaPage;
    public String imgpath;
    public String labelContent;
    public int isCollect;
    public Object ansAuth;
    public Object courseId;

    /**
     * Page wrapper: pageNo, pageSize, pageCount and rowCount describe the position, hasNext and
     * hasPrevious the neighboring pages, and data the rows of this page.
     */
    public static class QaPageBean implements Serializable{

        public int pageCount;
        public int pageSize;
        public int startOfPage;
        public boolean hasNext;
        public boolean hasPrevious;
        public int pageNo;
        public int rowCount;
        public List<DataBean> data;

        /**
         * One answer row; it carries its own set of paging fields such as page, limit and
         * totalPages, separate from the wrapper's.
         */
        public static class DataBean implements Serializable{

            public int id;
            public int questionId;
            public String name;
            public String answerType;
            public String createTime;
            public int delFlag;
            public String imgurl;
            public String thumbsFlag;
            public int answerLevel;
            public int likeanswer;
            public int commentCount;
            public int isAdopt;
            public int replyUserId;
            public int isAccept;
            public String answerDesc;
            public String replyUserType;
            public String replyUserName;
            public Object parentId;
            public String userId;
            public int answerId;
            public String times;
            public int firstIndex;
            public int page;
            public int pageSize;
            public int limit;
            public int totalRecords;
            public int nextPageNo;
            public int totalPages;
            public int start;
            public int previousPageNo;
            public int lastPageNo;

            public int readFlag;
        }
    }
}
