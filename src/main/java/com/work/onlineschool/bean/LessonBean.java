/*
 * Carries a lesson's display data through an Android Parcel. Seven of its eight fields are written
 * in a fixed sequence that the Parcel constructor reads back in the same sequence. overview is not
 * written, not read and not printed by toString, so it arrives null after a Parcel round trip even
 * when it was set before.
 */
package com.work.onlineschool.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 继续上课的课程信息
 * com.work.onlineschool.bean
 */

public class LessonBean implements Parcelable{
    public String overview;
    public String name;
    public String imgUrl;
    public int classId ;
    public String comId;
    public String className;
    public int liveFlag;
    public int flag;

    /**
     * Leaves every field at its Java default, null or 0, for code that fills the object through
     * setters or public fields.
     */
    public LessonBean() {
    }

    /**
     * Reads string, string, int, string, string, int, int. This must mirror writeToParcel exactly:
     * reading classId as a string would misread it and every value after it.
     */
    public LessonBean(Parcel in) {
        name = in.readString();
        imgUrl = in.readString();
        classId = in.readInt();
        comId = in.readString();
        className = in.readString();
        liveFlag = in.readInt();
        flag = in.readInt();
    }

    public static final Creator<LessonBean> CREATOR = new Creator<LessonBean>() {
        @Override
        public LessonBean createFromParcel(Parcel in) {
            return new LessonBean(in);
        }

        @Override
        public LessonBean[] newArray(int size) {
            return new LessonBean[size];
        }
    };

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getComId() {
        return comId;
    }

    public int getFlag() {
        return flag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLiveFlag() {
        return liveFlag;
    }

    public String getName() {
        return name;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLiveFlag(int liveFlag) {
        this.liveFlag = liveFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Quotes name, imgUrl and className but prints comId unquoted, although it is a string.
     */
    @Override
    public String toString() {
        return "LessonBean{" +
                "name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", classId=" + classId +
                ", comId=" + comId +
                ", className='" + className + '\'' +
                ", liveFlag=" + liveFlag +
                ", flag=" + flag +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeInt(classId);
        dest.writeString(comId);
        dest.writeString(className);
        dest.writeInt(liveFlag);
        dest.writeInt(flag);
    }
}
