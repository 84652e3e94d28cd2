/*
 * A single simple-mode transaction record (amount, note and operation time), made Parcelable in a
 * fixed field order.
 */
package com.finance.oneaset.order.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 极简模式 交易记录
 */
class SimpleHistoryDetailBean() : Parcelable {
    var amount = 0.0//金额
    var note = ""//备注（来源）
    var operationTime = 0L//操作时间

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(note)
        parcel.writeLong(operationTime)
    }

    constructor(parcel: Parcel) : this() {
        amount = parcel.readDouble()
        // readString returns a nullable value, and toString makes it a non-null String. note is
        // never null when written, so the text read back is the text that was written.
        note = parcel.readString().toString()
        operationTime = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleHistoryDetailBean> {

        override fun createFromParcel(parcel: Parcel): SimpleHistoryDetailBean {
            return SimpleHistoryDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<SimpleHistoryDetailBean?> {
            return arrayOfNulls(size)
        }

    }
}
