/*
 * Holds one response made of a numeric flag and three lists: banner entries as BannerListBean and
 * two lists of AdsDataBean entries. Every field is public, and every field except topAds also has
 * a getter and a setter, so direct field access and accessor calls read and write the same
 * storage. The two nested types have the same field names but differ in two types: bannerContent
 * and searchClass are String in BannerListBean and Object in AdsDataBean. Nothing here validates,
 * copies, sorts or fills in defaults, so unassigned ints read 0 and unassigned references read
 * null.
 */
package com.work.onlineschool.bean;

import java.util.List;

public class BannerBean {
    /**
     * A primitive int, so a bean whose flag was never assigned reports 0, the same as one
     * explicitly set to 0; the class keeps no way to tell the two apart.
     */
    public int flag;
    /**
     * Starts as null; the setter stores the caller's list reference itself, so adding to that list
     * afterwards also changes what getBannerList returns.
     */
    public List<BannerListBean> bannerList;
    /**
     * Shares its element type with topAds, so the same AdsDataBean objects can be placed in either
     * list without conversion.
     */
    public List<AdsDataBean> adsData;
    /**
     * Has no setter; it is written only through the public field and read through getTopData or
     * the field.
     */
    public List<AdsDataBean> topAds;

    /**
     * Returns the topAds reference unchanged, or null if nothing assigned it. Under JavaBeans
     * naming this getter defines a read-only property called topData, not topAds, so tools that
     * work through bean properties see that name and find no setter for it.
     */
    public List<AdsDataBean> getTopData() {
        return topAds;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Accepts any int without a range check; the value is stored as given.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns the stored list itself, so a caller that modifies the returned list modifies this
     * bean's state.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * Passing null is allowed and leaves bannerList null, after which getBannerList returns null
     * rather than an empty list.
     */
    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Returns null, not an empty list, when adsData was never assigned; iterating the result
     * without a null check then throws NullPointerException.
     */
    public List<AdsDataBean> getAdsData() {
        return adsData;
    }

    /**
     * Stores the given list by reference with no copy, so the caller and this bean share one list;
     * clearing it on either side empties both views.
     */
    public void setAdsData(List<AdsDataBean> adsData) {
        this.adsData = adsData;
    }

    /**
     * Static nested, so instances are created with new BannerBean.BannerListBean() and need no
     * enclosing BannerBean. It shares field names with AdsDataBean but has no type relation to it,
     * so a BannerListBean cannot be put in adsData or topAds.
     */
    public static class BannerListBean {
        /**
         * String here, while the same-named field in AdsDataBean is Object; code that copies
         * between the two types can assign this value to that field, but copying the other way
         * needs a cast.
         */
        public String bannerContent;
        public String bannerContentUrl;
        public String bannerDescribe;
        /**
         * bannerId is an int and reads 0 when unassigned, whereas id below is Object and reads
         * null, so checks for a missing value differ between the two.
         */
        public int bannerId;
        public String bannerImgUrl;
        public String bannerName;
        public int classtypeId;
        /**
         * clickUrl is Object while linkHref is String, so the two link-like fields need different
         * handling; clickUrl must be cast or checked with instanceof before it is used as text.
         */
        public Object clickUrl;
        public int comId;
        public Object companyId;
        /**
         * createTime, creator and the other Object-typed fields accept a value of any type;
         * casting one to the wrong type when reading, for example treating a Long as a String,
         * throws ClassCastException.
         */
        public Object createTime;
        public Object creator;
        public int detailType;
        public int firstIndex;
        public Object id;
        public int isState;
        /**
         * The paging fields, such as lastPageNo, nextPageNo, page, pageSize, previousPageNo,
         * start, totalPages and totalRecords, are independent ints. None is computed from another
         * here, so setting totalRecords to 45 and pageSize to 10 leaves totalPages at whatever was
         * last assigned (0 if never), not 5.
         */
        public int lastPageNo;
        public int limit;
        public String linkHref;
        public int liveFlag;
        public String name;
        public int nextPageNo;
        public int orderByNum;
        public int page;
        public int pageSize;
        public Object picDesc;
        public Object picSequence;
        public Object picTitle;
        public Object picType;
        public String picUrl;
        public int previousPageNo;
        public Object schoolId;
        public String searchClass;
        public int start;
        public String teacherName;
        public int totalPages;
        public int totalRecords;
        public Object typeName;
        public Object updateTime;
        public Object updator;
        public Object validFlag;

        /**
         * Returns the stored String reference as is, with no null substitution, so callers that
         * display it must handle null themselves.
         */
        public String getBannerContent() {
            return bannerContent;
        }

        public void setBannerContent(String bannerContent) {
            this.bannerContent = bannerContent;
        }

        public String getBannerContentUrl() {
            return bannerContentUrl;
        }

        public void setBannerContentUrl(String bannerContentUrl) {
            this.bannerContentUrl = bannerContentUrl;
        }

        public String getBannerDescribe() {
            return bannerDescribe;
        }

        public void setBannerDescribe(String bannerDescribe) {
            this.bannerDescribe = bannerDescribe;
        }

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public int getClasstypeId() {
            return classtypeId;
        }

        public void setClasstypeId(int classtypeId) {
            this.classtypeId = classtypeId;
        }

        /**
         * Returns Object; callers that need text must check its runtime type, since nothing here
         * converts it to String.
         */
        public Object getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(Object clickUrl) {
            this.clickUrl = clickUrl;
        }

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public int getDetailType() {
            return detailType;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public int getFirstIndex() {
            return firstIndex;
        }

        public void setFirstIndex(int firstIndex) {
            this.firstIndex = firstIndex;
        }

        /**
         * Returns null for an unassigned id, unlike getBannerId, which returns 0.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public int getIsState() {
            return isState;
        }

        public void setIsState(int isState) {
            this.isState = isState;
        }

        public int getLastPageNo() {
            return lastPageNo;
        }

        public void setLastPageNo(int lastPageNo) {
            this.lastPageNo = lastPageNo;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public String getLinkHref() {
            return linkHref;
        }

        public void setLinkHref(String linkHref) {
            this.linkHref = linkHref;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNextPageNo() {
            return nextPageNo;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }

        public int getOrderByNum() {
            return orderByNum;
        }

        /**
         * Only stores the number; no list in this class is ordered by it, so any ordering by
         * orderByNum has to be applied to the list after reading.
         */
        public void setOrderByNum(int orderByNum) {
            this.orderByNum = orderByNum;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getPicDesc() {
            return picDesc;
        }

        public void setPicDesc(Object picDesc) {
            this.picDesc = picDesc;
        }

        public Object getPicSequence() {
            return picSequence;
        }

        public void setPicSequence(Object picSequence) {
            this.picSequence = picSequence;
        }

        public Object getPicTitle() {
            return picTitle;
        }

        public void setPicTitle(Object picTitle) {
            this.picTitle = picTitle;
        }

        public Object getPicType() {
            return picType;
        }

        public void setPicType(Object picType) {
            this.picType = picType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getPreviousPageNo() {
            return previousPageNo;
        }

        public void setPreviousPageNo(int previousPageNo) {
            this.previousPageNo = previousPageNo;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public String getSearchClass() {
            return searchClass;
        }

        public void setSearchClass(String searchClass) {
            this.searchClass = searchClass;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * Returns the stored count rather than deriving it from totalRecords and pageSize.
         */
        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        public Object getTypeName() {
            return typeName;
        }

        public void setTypeName(Object typeName) {
            this.typeName = typeName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdator() {
            return updator;
        }

        public void setUpdator(Object updator) {
            this.updator = updator;
        }

        public Object getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(Object validFlag) {
            this.validFlag = validFlag;
        }
    }

    /**
     * Static nested and used as the element type of both adsData and topAds. It has no common
     * supertype with BannerListBean besides Object, so code that reads banners and ads alike must
     * access each type's fields separately or convert field by field.
     */
    public static class AdsDataBean {
        /**
         * Declared Object, so a value of any type can be stored; getBannerContent hands it back
         * untyped and callers must check or cast it.
         */
        public Object bannerContent;
        public String bannerContentUrl;
        public String bannerDescribe;
        public int bannerId;
        public String bannerImgUrl;
        public String bannerName;
        public int classtypeId;
        public Object clickUrl;
        public int comId;
        public Object companyId;
        public Object createTime;
        public Object creator;
        public int detailType;
        public int firstIndex;
        public Object id;
        public int isState;
        public int lastPageNo;
        public int limit;
        public String linkHref;
        public int liveFlag;
        public String name;
        public int nextPageNo;
        public int orderByNum;
        public int page;
        public int pageSize;
        public Object picDesc;
        public Object picSequence;
        public Object picTitle;
        public Object picType;
        public String picUrl;
        public int previousPageNo;
        public Object schoolId;
        public Object searchClass;
        public int start;
        public String teacherName;
        public int totalPages;
        public int totalRecords;
        public Object typeName;
        public Object updateTime;
        public Object updator;
        public Object validFlag;

        /**
         * Returns the stored int; firstIndex is not derived from page or pageSize here, so page 3
         * with pageSize 10 does not imply firstIndex 20 unless it was set that way.
         */
        public int getFirstIndex() {
            return firstIndex;
        }

        public void setFirstIndex(int firstIndex) {
            this.firstIndex = firstIndex;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        public Object getPicDesc() {
            return picDesc;
        }

        public void setPicDesc(Object picDesc) {
            this.picDesc = picDesc;
        }

        public Object getPicTitle() {
            return picTitle;
        }

        public void setPicTitle(Object picTitle) {
            this.picTitle = picTitle;
        }

        public Object getPicType() {
            return picType;
        }

        public void setPicType(Object picType) {
            this.picType = picType;
        }

        /**
         * Returns Object, so "abc".equals(getSearchClass()) is true only when the stored value is
         * a String with that content; a stored value of any other type never compares equal.
         */
        public Object getSearchClass() {
            return searchClass;
        }

        public void setSearchClass(Object searchClass) {
            this.searchClass = searchClass;
        }

        public Object getPicSequence() {
            return picSequence;
        }

        public void setPicSequence(Object picSequence) {
            this.picSequence = picSequence;
        }

        /**
         * Returns the stored value untyped; if a String is stored there, (String)
         * getBannerContent() works, while any other stored type throws ClassCastException on that
         * cast.
         */
        public Object getBannerContent() {
            return bannerContent;
        }

        public void setBannerContent(Object bannerContent) {
            this.bannerContent = bannerContent;
        }

        public String getBannerContentUrl() {
            return bannerContentUrl;
        }

        public void setBannerContentUrl(String bannerContentUrl) {
            this.bannerContentUrl = bannerContentUrl;
        }

        public String getBannerDescribe() {
            return bannerDescribe;
        }

        public void setBannerDescribe(String bannerDescribe) {
            this.bannerDescribe = bannerDescribe;
        }

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public int getClasstypeId() {
            return classtypeId;
        }

        public void setClasstypeId(int classtypeId) {
            this.classtypeId = classtypeId;
        }

        public Object getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(Object clickUrl) {
            this.clickUrl = clickUrl;
        }

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public int getDetailType() {
            return detailType;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public int getIsState() {
            return isState;
        }

        public void setIsState(int isState) {
            this.isState = isState;
        }

        public int getLastPageNo() {
            return lastPageNo;
        }

        public void setLastPageNo(int lastPageNo) {
            this.lastPageNo = lastPageNo;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public String getLinkHref() {
            return linkHref;
        }

        public void setLinkHref(String linkHref) {
            this.linkHref = linkHref;
        }

        /**
         * Stores and returns any int; the class does not restrict it to particular values such as
         * 0 and 1.
         */
        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNextPageNo() {
            return nextPageNo;
        }

        public void setNextPageNo(int nextPageNo) {
            this.nextPageNo = nextPageNo;
        }

        public int getOrderByNum() {
            return orderByNum;
        }

        public void setOrderByNum(int orderByNum) {
            this.orderByNum = orderByNum;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the String as stored; nothing here resolves it against a base address.
         */
        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getPreviousPageNo() {
            return previousPageNo;
        }

        public void setPreviousPageNo(int previousPageNo) {
            this.previousPageNo = previousPageNo;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public Object getTypeName() {
            return typeName;
        }

        public void setTypeName(Object typeName) {
            this.typeName = typeName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdator() {
            return updator;
        }

        public void setUpdator(Object updator) {
            this.updator = updator;
        }

        /**
         * validFlag is Object like the other audit fields, so an unassigned value reads null and
         * an assigned one comes back untyped.
         */
        public Object getValidFlag() {
            return validFlag;
        }

        /**
         * Accepts null and any object; no check relates this value to isState, which is a separate
         * int.
         */
        public void setValidFlag(Object validFlag) {
            this.validFlag = validFlag;
        }
    }
}
