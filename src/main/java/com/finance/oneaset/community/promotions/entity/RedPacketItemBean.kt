/*
 * Holds one red-packet or withdrawal record. Gson fills it from JSON, where titleName is read from
 * the "title" key. As a Parcelable it is passed whole to ProWithdrawDetailActivity.start. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them. That order
 * is not the declaration order: transactionType comes after amount.
 */
package com.finance.oneaset.community.promotions.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RedPacketItemBean() : Parcelable {
    // 名称
    var activityName: String? = ""

    // 交易类型：2000、2001、2002 为提币记录
    var transactionTypeDesc: String? = ""
    /**
     * The default of 1 lies outside 2000–2002, so a record without a type is shown as an ordinary
     * row with no detail entry.
     */
    var transactionType = 1

    // 提币时间
    var withdrawTime:Long = 0

    // 提币数量
    var amount = 0.0

    var id = 0.0

    var uid = 0.0

    // 银行名称
    var bankName: String? = null

    // 银行账户号码
    var bankNo: String? = null

    // 交易流水号
    var businessNo: String? = null

    // 处理时间
    var processTime: Long = 0

    // 到账时间
    var receiveTime: Long = 0

    // 提币失败原因
    var withdrawFailReason: String? = null

    @SerializedName("title") var titleName: String? = null
    /**
     * Any new field must go at the same position here and in writeToParcel, or every later value
     * is read into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        activityName = parcel.readString()
        transactionTypeDesc = parcel.readString()
        withdrawTime = parcel.readLong()
        amount = parcel.readDouble()
        transactionType = parcel.readInt()
        id = parcel.readDouble()
        uid = parcel.readDouble()
        bankName = parcel.readString()
        bankNo = parcel.readString()
        businessNo = parcel.readString()
        processTime = parcel.readLong()
        receiveTime = parcel.readLong()
        withdrawFailReason = parcel.readString()
        titleName = parcel.readString()
    }

    /**
     * Null strings round-trip, because writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(transactionTypeDesc)
        parcel.writeLong(withdrawTime)
        parcel.writeDouble(amount)
        parcel.writeInt(transactionType)
        parcel.writeDouble(id)
        parcel.writeDouble(uid)
        parcel.writeString(bankName)
        parcel.writeString(bankNo)
        parcel.writeString(businessNo)
        parcel.writeLong(processTime)
        parcel.writeLong(receiveTime)
        parcel.writeString(withdrawFailReason)
        parcel.writeString(titleName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
     * rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RedPacketItemBean> {
        override fun createFromParcel(parcel: Parcel): RedPacketItemBean {
            return RedPacketItemBean(parcel)
        }

        override fun newArray(size: Int): Array<RedPacketItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
