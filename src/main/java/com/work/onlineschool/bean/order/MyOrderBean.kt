/*
 * Holds an order-list response made of a flag, a message and a list of orders. Each order can be
 * flattened into an Android Parcel and rebuilt from one. The secondary constructor reads the
 * fields in exactly the order that writeToParcel writes them. CREATOR sends the framework's
 * unparcelling to that constructor.
 */
package com.work.onlineschool.bean.order

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class MyOrderBean {
    var flag: Int? = null
    var msg: String? = null
    var myOrders: ArrayList<MyOrder>? = null

    class MyOrder(): Parcelable {
        var userId: String? = ""
        var orderNum: String = ""//订单号
        var classTypeName = ""
        var coverUrl: String? = ""
        var comAmount: String? = ""//优惠金额
        var payAmount: String? = ""//支付金额
        var realPrice: String? = ""//课程原价
        var type: String? = ""
        var commodityId: Int? = null//课程ID
        var orderTime: Long = 0//下单时间
        var teacherName: String? = ""/*教师姓名*/
        var payStatus: Int = -1/*1 是支付状态 2 未支付状态*/
        var gradeName: String? = ""
        var payTime: Long? = null//支付时间
        var payTypeK: String? = ""//支付类型

        /**
         * Each read must match writeToParcel field by field and in the same order. If two lines
         * are swapped, every later value is shifted, and a slot written as a Long or Int gets read
         * as something else.
         */
        constructor(parcel: Parcel) : this() {
            userId = parcel.readString()
            // If a null string comes back from the parcel, it is replaced with an empty string, so
            // the non-null orderNum and classTypeName stay non-null.
            orderNum = parcel.readString() ?: ""
            orderTime = parcel.readLong()
            // The nullable Int and Long go through writeValue/readValue, which keep a null. The
            // safe cast gives null if any other type comes back.
            commodityId = parcel.readValue(Int::class.java.classLoader) as? Int
            classTypeName = parcel.readString() ?: ""
            coverUrl = parcel.readString()
            comAmount = parcel.readString()
            payAmount = parcel.readString()
            realPrice = parcel.readString()
            type = parcel.readString()
            teacherName = parcel.readString()
            payStatus = parcel.readInt()
            gradeName = parcel.readString()
            payTime = parcel.readValue(Long::class.java.classLoader) as? Long
            payTypeK = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(orderNum)
            parcel.writeLong(orderTime)
            parcel.writeValue(commodityId)
            parcel.writeString(classTypeName)
            parcel.writeString(coverUrl)
            parcel.writeString(comAmount)
            parcel.writeString(payAmount)
            parcel.writeString(realPrice)
            parcel.writeString(type)
            parcel.writeString(teacherName)
            parcel.writeInt(payStatus)
            parcel.writeString(gradeName)
            parcel.writeValue(payTime)
            parcel.writeString(payTypeK)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
         * framework looks up when unparcelling MyOrder.
         */
        companion object CREATOR : Parcelable.Creator<MyOrder> {
            override fun createFromParcel(parcel: Parcel): MyOrder {
                return MyOrder(parcel)
            }

            override fun newArray(size: Int): Array<MyOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
