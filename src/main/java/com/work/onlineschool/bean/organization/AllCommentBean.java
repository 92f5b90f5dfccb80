/*
 * Carries a flag, msg and list of Comment entries with commenter, text, score, commtentTime as a
 * long and the thump fields; Comment is inner, so it needs an AllCommentBean instance to be
 * created.
 */
package com.work.onlineschool.bean.organization;

import java.util.ArrayList;

public class AllCommentBean {

    public int flag;
    public String msg;
    public ArrayList<Comment> courseCommentList;

    public class Comment {

        public int commentId;
        public int commentUserId;
        public String commentName;
        public String commentImgUrl;
        public String commentContent;
        public long commtentTime;
        public float commentScore;
        public int commentThumpCount;
        public int isThump;
    }
}
