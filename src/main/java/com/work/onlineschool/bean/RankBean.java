/*
 * Serializable ranking result: status flag and message, share details, the current user's own
 * entry and the list of ranked students.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;
import java.util.List;

public class RankBean implements Serializable{

    public int flag;
    public String msg;
    public ShareData shareData;
    /**
     * Same type as the list entries, so the user's own row has the same shape as each row in
     * studentRankVOList.
     */
    public StudentRankVOListBean thisUserVO;
    public List<StudentRankVOListBean> studentRankVOList;




    public static class ShareData implements Serializable {

        public String shareDescribe;
        public String shareImg;
        public String shareTitle;
        public String shareUrl;

    }

    public static class StudentRankVOListBean implements Serializable {

        public String headPicMax;
        public String id;
        public String nickName;
        public String mobile;
        public int rankId;
        public int rankScore;
        public int isView;

    }
}
