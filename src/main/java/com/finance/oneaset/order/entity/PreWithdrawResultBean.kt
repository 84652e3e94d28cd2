/*
 * Carries a withdrawal pre-check result, with an optional dialog title and content, made
 * Parcelable by hand.
 */
package com.finance.oneaset.order.entity

import android.os.Parcel
import android.os.Parcelable

class PreWithdrawResultBean() : Parcelable {
    //校验是否成功 true：成功 false:失败
    var success = false
    //弹框的标题
    var title: String? = null
    //弹框的内容
    var content: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is written as byte 1 or 0. The constructor reads any non-zero byte back as
        // true.
        parcel.writeByte(if (success) 1 else 0)
        // The strings are nullable on both write and read, so a null title or content survives the
        // round trip.
        parcel.writeString(title)
        parcel.writeString(content)
    }

    constructor(parcel: Parcel) : this() {
        success = parcel.readByte() != 0.toByte()
        title = parcel.readString()
        content = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreWithdrawResultBean> {

        override fun createFromParcel(parcel: Parcel): PreWithdrawResultBean {
            return PreWithdrawResultBean(parcel)
        }

        override fun newArray(size: Int): Array<PreWithdrawResultBean?> {
            return arrayOfNulls(size)
        }

    }
}
