/*
 * Describes one course: courseDetailVo holds its text, price, images, signs, hot courses and
 * comments, beside a flag and msg. All nested classes are static, so they can be built alone and
 * reused, as AllCourseBean does with HotCourseListBean.
 */
package com.work.onlineschool.bean.organization;

import java.util.List;

public class ClassDetailBean {

    public CourseDetailVoBean courseDetailVo;
    public int flag;
    public String msg;

    public static class CourseDetailVoBean {

        /**
         * Starts as an empty string, so reading it before any assignment gives a non-null value.
         */
        public String coverUrl = "";
        public int courseInfoId;
        public int isReser;
        public int isReservFull;
        public int isCollect;
        public String courseName;
        public int reserCount;
        public String mobile;
        public String shareUrl;
        public String shareName;
        public List<String> courseInfoSign;
        public List<CourseImgListBean> courseImgList;
        public List<HotCourseListBean> hotCourseList;
        public List<CourseCommentListBean> courseCommentList;
        /**
         * These ints sit beside hotCourseList and courseCommentList but are not derived from them;
         * nothing here keeps them in step.
         */
        public int isHotCourseMore;
        public int isCommentMore;
        public String summary;   //课程概要
        public String courseInfoDeac; //课程详情
        /**
         * Price is kept as text, unlike the float prices in other beans, so it must be parsed
         * before arithmetic.
         */
        public String stringPrice; //课程价格
        public static class CourseImgListBean {

            public Object commentId;
            public String imgUrl;
        }

        public static class HotCourseListBean {

            public int courseInfoId;
            public String courseInfoName;
            public String courseInfoImgUrl;
            public Object courseInfoRemain;
            public String courseInfoIntro;
            public int isSupportAppoint;
            public String stringPrice;
            public String phone;
            public List<String> courseInfoSign;
        }

        public static class CourseCommentListBean {

            public int commentId;
            public Object commentUserId;
            public String commentName;
            public String commentImgUrl;
            public String commentContent;
            public long commtentTime;
            public float commentScore;
            public int commentThumpCount;
            public int isThump;
        }
    }
}
