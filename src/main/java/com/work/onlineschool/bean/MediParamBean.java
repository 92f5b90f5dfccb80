/*
 * Gathers the parameters for joining a live or video lesson and passes them between Android
 * components as a Parcelable. writeToParcel writes all 27 fields, one int and 26 strings, and the
 * Parcel constructor reads them back in the same sequence, so both must change together. Only the
 * first seven fields have getters, setters and a place in toString. The rest are read and written
 * directly as public fields.
 */
package com.work.onlineschool.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe:  网校通话视频命令的bean
 * com.work.onlineschool.bean
 */

public class MediParamBean implements Parcelable {


    public String uid;
    public String domain;
    public String nicKname;
    public String number;
    public String joinPwd;
    public int isError;
    public String k;
    /**
     * These defaults, empty or "0", hold only for objects made with the no-argument constructor.
     * The Parcel constructor overwrites each one, so a field that was null when written comes back
     * null, not with its default.
     */
    public String lessonName="";
    public String userId="0";
    public String  classLessonId="0"; //课程ID
    public String  classTypeId="0"; //课程分类id
    public String teacherName="";
    public String  teacherResume=""; //老师简介
    public String  name=""; //课程名称
    public String  liveType=""; //直播类型
    public String  ccUserId="0"; //CCUserID 保利威视
    public String roomId=""; //房间ID
    public String viewerName=""; //观察者名称
    public String viewerToken=""; //观察者令牌
    /**
     * allTime and beenTime are durations kept as strings, "0" by default. Any arithmetic on them
     * requires the caller to parse them first.
     */
    public String allTime="0"; //直播课总时间
    public String beenTime="0"; //直播课已经过去的时间
    public String liveMode=""; //直播课模式
    public String startTime; //直播开始时间

    public  String appSecret; //云问答
    public  String channelId;
    public  String  appId   ;
    public  String  viewerId   ;

    public String getDomain() {
        return domain;
    }

    public int getIsError() {
        return isError;
    }

    public String getJoinPwd() {
        return joinPwd;
    }

    public String getK() {
        return k;
    }

    public String getNicKname() {
        return nicKname;
    }

    public String getNumber() {
        return number;
    }

    public String getUid() {
        return uid;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIsError(int isError) {
        this.isError = isError;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setNicKname(String nicKname) {
        this.nicKname = nicKname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Covers only the seven fields that have accessors, uid through k. uid and number print
     * without quotes although they are strings.
     */
    @Override
    public String toString() {
        return "MediParamBean{" +
                "uid=" + uid +
                ", domain='" + domain + '\'' +
                ", nicKname='" + nicKname + '\'' +
                ", number=" + number +
                ", joinPwd='" + joinPwd + '\'' +
                ", isError=" + isError +
                ", k='" + k + '\'' +
                '}';
    }



    /**
     * Leaves uid through k, and startTime onward, null, with isError at 0. The rest keep their
     * declared defaults.
     */
    public MediParamBean() {
    }

    /**
     * Reading must follow writeToParcel exactly. isError is the one int, sixth in line, and
     * reading it with readString would misread it and every field after it.
     */
    public MediParamBean(Parcel in) {
        uid = in.readString();
        domain = in.readString();
        nicKname = in.readString();
        number = in.readString();
        joinPwd = in.readString();
        isError = in.readInt();
        k = in.readString();
        lessonName = in.readString();
        userId = in.readString();
        classLessonId = in.readString();
        classTypeId = in.readString();
        teacherName = in.readString();
        teacherResume = in.readString();
        name = in.readString();
        liveType = in.readString();
        ccUserId = in.readString();
        roomId = in.readString();
        viewerName = in.readString();
        viewerToken = in.readString();
        allTime = in.readString();
        beenTime = in.readString();
        liveMode = in.readString();
        startTime = in.readString();
        appSecret = in.readString();
        channelId = in.readString();
        appId = in.readString();
        viewerId = in.readString();
    }

    public static final Creator<MediParamBean> CREATOR = new Creator<MediParamBean>() {
        @Override
        public MediParamBean createFromParcel(Parcel in) {
            return new MediParamBean(in);
        }

        @Override
        public MediParamBean[] newArray(int size) {
            return new MediParamBean[size];
        }
    };

    /**
     * Zero: none of the 27 written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(domain);
        dest.writeString(nicKname);
        dest.writeString(number);
        dest.writeString(joinPwd);
        dest.writeInt(isError);
        dest.writeString(k);
        dest.writeString(lessonName);
        dest.writeString(userId);
        dest.writeString(classLessonId);
        dest.writeString(classTypeId);
        dest.writeString(teacherName);
        dest.writeString(teacherResume);
        dest.writeString(name);
        dest.writeString(liveType);
        dest.writeString(ccUserId);
        dest.writeString(roomId);
        dest.writeString(viewerName);
        dest.writeString(viewerToken);
        dest.writeString(allTime);
        dest.writeString(beenTime);
        dest.writeString(liveMode);
        dest.writeString(startTime);
        dest.writeString(appSecret);
        dest.writeString(channelId);
        dest.writeString(appId);
        dest.writeString(viewerId);
    }
}
