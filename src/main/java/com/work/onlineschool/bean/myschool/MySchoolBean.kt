/*
 * Holds the my-school response: a status, a message and an info block with the user status, the
 * company count and the schools. SchoolData is Parcelable, and its parcel constructor reads fields
 * in the same order that writeToParcel writes them.
 */
package com.work.onlineschool.bean.myschool

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 我的学校
 */
class MySchoolBean {
    var flag: Int = 0
    var msg: String = ""
    var data: MySchoolInfoVo? = null

    class MySchoolInfoVo {
        var companyList: ArrayList<SchoolData>? = null
        var retMsg: String? = ""
        var userStatus: Int? = 0

        /**
         * 公司总共数量
         */
        var companyCount: Int? = 0
    }

    class SchoolData() : Parcelable {

        var companyId: Int? = 0
        var schoolName: String? = ""
        var schoolSummary: String? = ""//学校描述
        var schoolImgUrl: String? = ""//学校图片

        constructor(parcel: Parcel) : this() {
            // readValue pairs with writeValue so a null companyId survives the round trip, and the
            // safe cast yields null if the stored value is not an Int.
            companyId = parcel.readValue(Int::class.java.classLoader) as? Int
            schoolName = parcel.readString()
            schoolSummary = parcel.readString()
            schoolImgUrl = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Field order must match the parcel constructor, or values land in the wrong
            // properties.
            parcel.writeValue(companyId)
            parcel.writeString(schoolName)
            parcel.writeString(schoolSummary)
            parcel.writeString(schoolImgUrl)
        }

        override fun describeContents(): Int {
            // Zero, because no file descriptors are written.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SchoolData> {
            override fun createFromParcel(parcel: Parcel): SchoolData {
                return SchoolData(parcel)
            }

            override fun newArray(size: Int): Array<SchoolData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
