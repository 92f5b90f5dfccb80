/*
 * Groups a home page's data: beside flag and msg, each HomePageDataVO in moduleList carries one
 * module's banners, recommended courses and categories. Every nested class is inner rather than
 * static, so an instance needs an enclosing HomeModeBean, for example outer.new SysCyclePic().
 */
package com.work.onlineschool.bean.home;

import com.work.onlineschool.bean.course.CommonCourseBean;

import java.util.ArrayList;

public class HomeModeBean {

    public int flag;
    public String msg;
    public ArrayList<HomePageDataVO> moduleList;

    /**
     * Each list field starts null and stays so unless assigned, so readers must null-check before
     * iterating.
     */
    public class HomePageDataVO {

        public int moduleFlag;
        public String moduleName;
        public int liveIngId;
        /**
         * All three banner lists hold SysCyclePic, so the field a picture sits in, not its type,
         * separates carousel, universal and advert banners.
         */
        public ArrayList<SysCyclePic> carouselBannerList;
        public ArrayList<SysCyclePic> universalBannerList;
        public ArrayList<SysCyclePic> adverBannerList;
        public ArrayList<CommonCourseBean> tjkcInfo;
        public ArrayList<SysDictAppVO> cateGorylist;
    }

    public class SchoolAndTopic {
        public String describe;
        public String shareUrl;
        public String name;
        public String coverUrl;
        public String linkUrl;

    }

    /**
     * Prices are float, so a value such as 0.1 is stored inexactly; format before display rather
     * than comparing for equality.
     */
    public class CourseResultVO {

        public int commodityId;
        public int classTypeId;
        public String coverUrl;
        public String commodityName;
        public String teacherName;
        public String schoolName;
        public String resume;//简介
        public float realPrice;
        public float originalPrice;
        public int actualNum;
        public String schoolShortName;

        public int status;
        public String description;
    }

    /**
     * The Object-typed fields accept any value, so check the runtime type before casting.
     */
    public class SysCyclePic {

        public Object companyId;
        public Object createTime;
        public Object creator;
        public String name;
        public Object schoolId;
        public int start;
        public int page;
        public int limit;
        public int comId;
        public int classtypeId;
        public int detailType;
        public String bannerName;
        public String bannerDescribe;
        public String bannerImgUrl;
        public String bannerContentUrl;
        public int liveFlag;
        public String teacherName;
        public Object updateTime;
    }

    public class SysDictAppVO {

        public int sysDictAppId;
        public String sysDictAppName;
        public String sysDictAppType;
        public String sysDictAppCode;
        public int parentId;
        public String imgUrl;
        public int companyId;
    }
}
