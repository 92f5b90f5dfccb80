/*
 * Describes one institution's detail page: institutionDetailVo gathers its profile, location,
 * phone numbers, teachers, style media, courses, comments and guess-like entries.
 * InstitutionDetailVo, TeacherStyleVo and InstitutionStyleVo implement Parcelable, and the teacher
 * and style lists are written and rebuilt through their own CREATORs. The lists whose elements are
 * inner classes are not written to the Parcel, so a copy rebuilt from one has them null. Other
 * beans reuse InstitutionCly and ClassTypeInfoVO as list element types.
 */
package com.work.onlineschool.bean.organization;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Only TeacherStyleVo, InstitutionStyleVo and InstitutionDetailVo are static; the other nested classes are inner
 * classes tied to an enclosing instance.
 */
public class OrganizationDetailInfoBean {

    public int flag;
    public String msg;
    public InstitutionDetailVo institutionDetailVo;

    /**
     * A Parcel stores values by position with no names, so the layout here, teacherId, four
     * strings, then the sign list, must be read back in exactly that order.
     */
    public static class TeacherStyleVo implements Parcelable {
        public int teacherId;
        public String teacherImgUrl;
        public String teacherName;
        public String graduteSchool;
        public String teacherIntro;//老师介绍
        public ArrayList<String> teacherSignList;

        public TeacherStyleVo() {
        }

        /**
         * Writes in the order TeacherStyleVo(Parcel) reads; a new field must go at the same
         * position in both, and a null sign list is read back as null by createStringArrayList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.teacherId);
            dest.writeString(this.teacherImgUrl);
            dest.writeString(this.teacherName);
            dest.writeString(this.graduteSchool);
            dest.writeString(this.teacherIntro);
            dest.writeStringList(this.teacherSignList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Static CREATOR that Android looks up to rebuild instances; InstitutionDetailVo's
         * createTypedArrayList uses it for teacherStyleList.
         */
        public static final Creator<TeacherStyleVo> CREATOR = new Creator<TeacherStyleVo>() {
            @Override
            public TeacherStyleVo createFromParcel(Parcel in) {
                return new TeacherStyleVo(in);
            }

            @Override
            public TeacherStyleVo[] newArray(int size) {
                return new TeacherStyleVo[size];
            }
        };

        /**
         * All four middle values are strings, so swapping two readString calls would not fail but
         * would put values into the wrong fields.
         */
        public TeacherStyleVo(Parcel in) {
            this.teacherId = in.readInt();
            this.teacherImgUrl = in.readString();
            this.teacherName = in.readString();
            this.graduteSchool = in.readString();
            this.teacherIntro = in.readString();
            this.teacherSignList = in.createStringArrayList();
        }
    }

    /**
     * Parcelled as one int, three strings and two ints in declaration order; it serves both as
     * insVideo and as the element type of institutionList.
     */
    public static class InstitutionStyleVo implements Parcelable {
        public int institutionStyleId;
        public String imgUrl;
        public String institutionName;
        public String content;

        public int watchCount;

        public int isVideo;

        @Override
        public int describeContents() {
            return 0;
        }

        public InstitutionStyleVo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.institutionStyleId);
            dest.writeString(this.imgUrl);
            dest.writeString(this.institutionName);
            dest.writeString(this.content);
            dest.writeInt(this.watchCount);
            dest.writeInt(this.isVideo);
        }

        /**
         * watchCount and isVideo are both ints read last, so swapping them would silently exchange
         * their values.
         */
        public InstitutionStyleVo(Parcel in) {
            this.institutionStyleId = in.readInt();
            this.imgUrl = in.readString();
            this.institutionName = in.readString();
            this.content = in.readString();
            this.watchCount = in.readInt();
            this.isVideo = in.readInt();
        }

        /**
         * createTypedArrayList uses this for institutionList, while readParcelable reaches it for
         * insVideo through the class name stored in the Parcel.
         */
        public static final Creator<InstitutionStyleVo> CREATOR = new Creator<InstitutionStyleVo>() {
            @Override
            public InstitutionStyleVo createFromParcel(Parcel source) {
                return new InstitutionStyleVo(source);
            }

            @Override
            public InstitutionStyleVo[] newArray(int size) {
                return new InstitutionStyleVo[size];
            }
        };
    }

    /**
     * Compact institution entry where institutionSign is one String, not a list; it is not
     * Parcelable, so guessLikeList is not written to the Parcel.
     */
    public class InstitutionCly {
        public int institutionId;
        public String institutionName;
        public String institutionImgUrl;
        public String courseInfo;
        public String isInstitution;
        public String institutionArea;
        public String institutionSign;
        public String reServationPackage;
        public int isCertified;
        public float institutionScore;
    }

    /**
     * Same comment fields as AllCommentBean.Comment except the user id.
     */
    public class StudentCommentVo {

        public float commentScore;
        public int commentId;
        public String commentContent;
        public String commentImgUrl;
        public String commentName;
        public long commtentTime;
        public int commentThumpCount;
        public int isThump;
    }

    /**
     * Neither this class nor specialServiceVoList is parcelled, while specialServer, a separate
     * String, is.
     */
    public class SpecialServiceVo {

        public String imgUrl;
        public String labelName;
    }

    /**
     * Its only constructor takes a Parcel; studentCommentList, guessLikeList, hotCourseList,
     * hotOnLineCourseList and specialServiceVoList are left out of the Parcel, since their element
     * classes are not Parcelable.
     */
    public static class InstitutionDetailVo implements Parcelable {

        public int institutionId;
        public String institutionName;
        public float institutionScore;
        public int reCount;
        public ArrayList<StudentCommentVo> studentCommentList;
        public ArrayList<InstitutionCly> guessLikeList;
        public ArrayList<TeacherStyleVo> teacherStyleList;
        public ArrayList<CourseInfoVo> hotCourseList;
        public ArrayList<ClassTypeInfoVO> hotOnLineCourseList;
        public ArrayList<SpecialServiceVo> specialServiceVoList;
        public String introduce;
        public ArrayList<String> institutionSignList;
        public ArrayList<String> institutionSysList;
        public String institutionImgUrl;
        public String reServationPackage;
        public String headPic;
        public String shareName;
        public String shareUrl;
        public String longitude;
        public String latitude;
        public String distance;
        /**
         * These default to empty strings, but the Parcel constructor overwrites them with what was
         * read, which is null if null was written.
         */
        public String drivingTime = "";//驾车时间
        public String busTime = "";//公交时间
        public String walkTime = "";//步行时间
        public String institutionArea;
        public ArrayList<String> institutionMobileList;
        public String specialServer;
        /**
         * Written with writeParcelable, which records its class too, so a null insVideo comes back
         * as null.
         */
        public InstitutionStyleVo insVideo;
        public ArrayList<InstitutionStyleVo> institutionList;
        public int isHotOnLineMore;
        public int isHotCourseMore;
        public int isCommentMore;
        public int isGuessLikeMore;
        public int isCertified;
        public int isChain;
        public int isCollect;
        public String institutionAddress;

        /**
         * Reads in writeToParcel's order, not declaration order: institutionArea comes fourth,
         * after institutionScore, and the three travel-time strings sit between longitude and
         * latitude, so change both methods together.
         */
        public InstitutionDetailVo(Parcel in) {
            this.institutionId = in.readInt();
            this.institutionName = in.readString();
            this.institutionScore = in.readFloat();
            this.institutionArea = in.readString();
            this.institutionSignList = in.createStringArrayList();
            this.institutionSysList = in.createStringArrayList();
            this.institutionImgUrl = in.readString();
            this.reServationPackage = in.readString();
            this.institutionAddress = in.readString();
            this.isCertified = in.readInt();
            this.isCollect = in.readInt();
            this.institutionMobileList = in.createStringArrayList();
            this.specialServer = in.readString();
            // Pairs with writeTypedList; a null list written there is read back as null.
            this.institutionList = in.createTypedArrayList(InstitutionStyleVo.CREATOR);
            this.isHotOnLineMore = in.readInt();
            this.isHotCourseMore = in.readInt();
            this.teacherStyleList = in.createTypedArrayList(TeacherStyleVo.CREATOR);
            this.isCommentMore = in.readInt();
            this.isGuessLikeMore = in.readInt();
            this.shareUrl = in.readString();
            this.shareName = in.readString();
            this.isChain = in.readInt();
            this.longitude = in.readString();
            this.drivingTime = in.readString();
            this.busTime = in.readString();
            this.walkTime = in.readString();
            this.latitude = in.readString();
            this.distance = in.readString();
            this.headPic = in.readString();
            this.introduce = in.readString();
            this.reCount = in.readInt();
            // The class loader resolves the class name that writeParcelable stored; this must stay
            // the last read to match the last write.
            this.insVideo = in.readParcelable(InstitutionStyleVo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.institutionId);
            dest.writeString(this.institutionName);
            dest.writeFloat(this.institutionScore);
            dest.writeString(this.institutionArea);
            dest.writeStringList(this.institutionSignList);
            dest.writeStringList(this.institutionSysList);
            dest.writeString(this.institutionImgUrl);
            dest.writeString(this.reServationPackage);
            dest.writeString(this.institutionAddress);
            dest.writeInt(this.isCertified);
            dest.writeInt(this.isCollect);
            dest.writeStringList(this.institutionMobileList);
            dest.writeString(this.specialServer);
            dest.writeTypedList(this.institutionList);
            dest.writeInt(this.isHotOnLineMore);
            dest.writeInt(this.isHotCourseMore);
            dest.writeTypedList(this.teacherStyleList);
            dest.writeInt(this.isCommentMore);
            dest.writeInt(this.isGuessLikeMore);
            dest.writeString(this.shareUrl);
            dest.writeString(this.shareName);
            dest.writeInt(this.isChain);
            dest.writeString(this.longitude);
            dest.writeString(this.drivingTime);
            dest.writeString(this.busTime);
            dest.writeString(this.walkTime);
            dest.writeString(this.latitude);
            dest.writeString(this.distance);
            dest.writeString(this.headPic);
            dest.writeString(this.introduce);
            dest.writeInt(this.reCount);
            dest.writeParcelable(this.insVideo, flags);
        }

        public static final Creator<InstitutionDetailVo> CREATOR = new Creator<InstitutionDetailVo>() {
            @Override
            public InstitutionDetailVo createFromParcel(Parcel in) {
                return new InstitutionDetailVo(in);
            }

            @Override
            public InstitutionDetailVo[] newArray(int size) {
                return new InstitutionDetailVo[size];
            }
        };
    }


    /**
     * status starts at -1, so a never-assigned status reads as -1, not 0; prices are double and
     * shelvesTime is a long.
     */
    public class ClassTypeInfoVO {


        /**
         * 课程id
         */
        public int classTypeId;
        /**
         * 课程名称
         */
        public String commodityName;
        /**
         * 在线人数
         */
        public int actualNum;
        /**
         * 教师名称
         */
        public String teacherName;
        /**
         * 封面
         */
        public String coverUrl;
        /**
         * 市场价格
         */
        public double originalPrice;


        public String courseTime;

        public int lessonCount;
        public int liveFlag;
        public int status = -1;
        /**
         * 限购个数
         */
        public int buyNumMax;
        /**
         * 商品id
         */
        public int commodityId;
        /**
         * 实售价格
         */
        public double realPrice;
        public long shelvesTime;

        /**
         * 机构名称
         **/
        public String schoolShortName;
    }

    /**
     * Same shape as ClassDetailBean's HotCourseListBean without phone, but courseInfoRemain is an
     * int here rather than an Object.
     */
    public class CourseInfoVo {

        public int courseInfoId;
        public String courseInfoName;
        public String courseInfoImgUrl;
        public int courseInfoRemain;
        public String courseInfoIntro;
        public int isSupportAppoint;
        public ArrayList<String> courseInfoSign;
        public String stringPrice;
    }

}
