package com.finance.oneaset.community.promotions.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel carries title, then content, then success; the parcel constructor must read them in the same
 * order that writeToParcel writes them.
 */
class ProWithdrawResultBean() : Parcelable {
    var success = false
    var title: String? = null
    var content: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        content = parcel.readString()
        success = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeByte(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProWithdrawResultBean> {
        override fun createFromParcel(parcel: Parcel): ProWithdrawResultBean {
            return ProWithdrawResultBean(parcel)
        }

        override fun newArray(size: Int): Array<ProWithdrawResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
