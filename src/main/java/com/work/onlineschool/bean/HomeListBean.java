/*
 * Holds the two lists of a home-screen payload, one of HomeList items and one of HomeType entries,
 * and makes all three types Parcelable so they can travel in an Android Parcel. HomeList and
 * HomeType each write their fields in a fixed sequence and read them back, through their CREATOR,
 * in the same sequence, so the two methods of each type must change together. HomeListBean itself
 * writes nothing and reads nothing, so after a trip through a Parcel both of its lists are null.
 * The lists reach an instance only through the public fields or the setters.
 */
package com.work.onlineschool.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describe: 首页的列表
 *
 * com.work.onlineschool.bean
 *
 */

public class HomeListBean implements Parcelable {

    /**
     * Both lists start null and stay null until assigned. The getters and setters store and return
     * the reference as is, with no copy and no check.
     */
    public List<HomeList> homeShowList;
    public List<HomeType> categoryList;



    /**
     * Reads nothing from the Parcel, matching writeToParcel, which writes nothing. With both
     * empty, the Parcel position is left where it was for whatever follows.
     */
    public HomeListBean(Parcel in) {
    }

    /**
     * Android looks up this public static final field named CREATOR when it rebuilds the object
     * from a Parcel; without it, unparceling fails.
     */
    public static final Creator<HomeListBean> CREATOR = new Creator<HomeListBean>() {
        @Override
        public HomeListBean createFromParcel(Parcel in) {
            return new HomeListBean(in);
        }

        @Override
        public HomeListBean[] newArray(int size) {
            return new HomeListBean[size];
        }
    };

    public List<HomeType> getCategoryList() {
        return categoryList;
    }

    public List<HomeList> getHomeShowList() {
        return homeShowList;
    }

    public void setCategoryList(List<HomeType> categoryList) {

        this.categoryList = categoryList;
    }

    public void setHomeShowList(List<HomeList> homeShowList) {
        this.homeShowList = homeShowList;
    }

    /**
     * Prints both lists through their own toString. HomeType overrides toString but HomeList does
     * not, so HomeList entries appear as a class name and hash code.
     */
    @Override
    public String toString() {
        return "HomeListBean{" +
                "homeShowList=" + homeShowList +
                ", categoryList=" + categoryList +
                '}';
    }

    /**
     * Zero means the Parcel holds no file descriptors, which fits since these types write only
     * strings, ints and doubles.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * 直播列表的类
     */
    public static class HomeList implements  Parcelable{

        /**
         * HomeList is a static nested class, so an instance does not need an enclosing
         * HomeListBean.
         */
        public String comId;
        /**
         * Declaration order and Parcel order differ here: classTypeId is declared third but
         * written after realPrice. Edits to the parcel code must follow writeToParcel's sequence,
         * not this list.
         */
        public int collectId;
        public int classTypeId;
        public String name;
        public String coverUrl;
        public String overview;
        public double originalPrice;//备注：原价（原价比购买人数）
        public double realPrice; //实际价格（实际价格）
        public int baseNum;
        public int actualNum;
        public int totalNum;
        public String lableType;
        public int isMicroClass;
        public String isCollect;
        public String teacherName;
        public int buyNum;
        public int teacherId;
        public int recommendFlag;
        public int buyNumMax;
        public String isOver;
        public String comIdStr;
        public String iconLable;
        public String schoolShortName;
        public String lessonDate;
        public String lessonTimeStart;
        public String lessonTimeEnd;
        public String lessonName;

        public int faceFlag;
        public int liveFlag;
        public int videoFlag;
        public int remoteFlag;

        public int categoryId;
        public String courseTime;
        public String type; //跳转类型

        /**
         * HomeList declares only this constructor, so it has no no-argument constructor. It reads
         * the fields in exactly the sequence writeToParcel writes them. A Parcel carries no field
         * names, so a read of the wrong type or a swapped pair shifts or mixes later values. For
         * example, swapping the reads of originalPrice and realPrice would silently exchange the
         * two prices.
         */
        public HomeList(Parcel in) {
            comId = in.readString();
            collectId = in.readInt();
            name = in.readString();
            coverUrl = in.readString();
            overview = in.readString();
            originalPrice = in.readDouble();
            realPrice = in.readDouble();
            classTypeId = in.readInt();
            baseNum = in.readInt();
            actualNum = in.readInt();
            totalNum = in.readInt();
            lableType = in.readString();
            isMicroClass = in.readInt();
            isCollect = in.readString();
            teacherName = in.readString();
            buyNum = in.readInt();
            teacherId = in.readInt();
            recommendFlag = in.readInt();
            buyNumMax = in.readInt();
            isOver = in.readString();
            comIdStr = in.readString();
            iconLable = in.readString();
            schoolShortName = in.readString();
            lessonDate = in.readString();
            lessonTimeStart = in.readString();
            lessonTimeEnd = in.readString();
            lessonName = in.readString();

            faceFlag = in.readInt();
            liveFlag = in.readInt();
            videoFlag = in.readInt();
            remoteFlag = in.readInt();

            categoryId = in.readInt();
            courseTime = in.readString();
            type = in.readString();
        }
        /**
         * Writes all 34 fields: 17 strings, 15 ints and 2 doubles. A field added to the class is
         * lost in a round trip unless it is written here and read in the constructor at the same
         * position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(comId);
            dest.writeInt(collectId);
            dest.writeString(name);
            dest.writeString(coverUrl);
            dest.writeString(overview);
            dest.writeDouble(originalPrice);
            dest.writeDouble(realPrice);
            dest.writeInt(classTypeId);
            dest.writeInt(baseNum);
            dest.writeInt(actualNum);
            dest.writeInt(totalNum);
            dest.writeString(lableType);
            dest.writeInt(isMicroClass);
            dest.writeString(isCollect);
            dest.writeString(teacherName);
            dest.writeInt(buyNum);
            dest.writeInt(teacherId);
            dest.writeInt(recommendFlag);
            dest.writeInt(buyNumMax);
            dest.writeString(isOver);
            dest.writeString(comIdStr);
            dest.writeString(iconLable);
            dest.writeString(schoolShortName);
            dest.writeString(lessonDate);
            dest.writeString(lessonTimeStart);
            dest.writeString(lessonTimeEnd);
            dest.writeString(lessonName);
            dest.writeInt(faceFlag);
            dest.writeInt(liveFlag);
            dest.writeInt(videoFlag);
            dest.writeInt(remoteFlag);
            dest.writeInt(categoryId);
            dest.writeString(courseTime);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }
        public static final Creator<HomeList> CREATOR = new Creator<HomeList>() {
            @Override
            public HomeList createFromParcel(Parcel in) {
                return new HomeList(in);
            }

            @Override
            public HomeList[] newArray(int size) {
                return new HomeList[size];
            }
        };
    }
    /**
     * 首页列表类型的类
     */
    public static class HomeType implements Parcelable {

        /**
         * HomeType is also a static nested class with no enclosing HomeListBean. It carries one
         * dictionary entry: an int id and three strings.
         */
        public int sysDictAppId;
        public String sysDictAppName;
        public String sysDictAppCode;
        public String sysDictAppType;

        /**
         * Reads one int, then three strings, the same sequence writeToParcel uses at the end of
         * this class.
         */
        public HomeType(Parcel in) {
            sysDictAppId = in.readInt();
            sysDictAppName = in.readString();
            sysDictAppCode = in.readString();
            sysDictAppType = in.readString();
        }

        public static final Creator<HomeType> CREATOR = new Creator<HomeType>() {
            @Override
            public HomeType createFromParcel(Parcel in) {
                return new HomeType(in);
            }

            @Override
            public HomeType[] newArray(int size) {
                return new HomeType[size];
            }
        };

        public String getSysDictAppCode() {
            return sysDictAppCode;
        }

        public int getSysDictAppId() {
            return sysDictAppId;
        }

        public String getSysDictAppName() {
            return sysDictAppName;
        }

        public String getSysDictAppType() {
            return sysDictAppType;
        }

        public void setSysDictAppCode(String sysDictAppCode) {
            this.sysDictAppCode = sysDictAppCode;
        }

        public void setSysDictAppId(int sysDictAppId) {
            this.sysDictAppId = sysDictAppId;
        }

        public void setSysDictAppName(String sysDictAppName) {
            this.sysDictAppName = sysDictAppName;
        }

        public void setSysDictAppType(String sysDictAppType) {
            this.sysDictAppType = sysDictAppType;
        }

        /**
         * Quotes the three strings but not the id. For example, id 3 and name A print as
         * HomeType{sysDictAppId=3, sysDictAppName='A', and so on.
         */
        @Override
        public String toString() {
            return "HomeType{" +
                    "sysDictAppId=" + sysDictAppId +
                    ", sysDictAppName='" + sysDictAppName + '\'' +
                    ", sysDictAppCode='" + sysDictAppCode + '\'' +
                    ", sysDictAppType='" + sysDictAppType + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sysDictAppId);
            dest.writeString(sysDictAppName);
            dest.writeString(sysDictAppCode);
            dest.writeString(sysDictAppType);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
