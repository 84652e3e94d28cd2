/*
 * Holds the outcome of a withdrawal request as a Parcelable. The parcel order starts with success,
 * written as one byte, then errorCode and message, and reading must follow that same order.
 * processTime and withdrawTime are nullable, so they are kept distinct from zero when parcelled.
 */
package com.finance.oneaset.community.promotions.entity

import android.os.Parcel
import android.os.Parcelable

class WithdrawResultBean() : Parcelable {
    var errorCode: String? = ""
    var success = false
    var message: String? = ""
    var amount = 0.0
    var bankAccount: String? = null
    var bankName: String? = null
    var processTime: Long? = null
    var withdrawTime: Long? = null

    constructor(parcel: Parcel) : this() {
        // Any non-zero byte reads back as true, and writeToParcel only ever writes 1 or 0.
        success = parcel.readByte() != 0.toByte()
        errorCode = parcel.readString()
        message = parcel.readString()
        amount = parcel.readDouble()
        bankAccount = parcel.readString()
        bankName = parcel.readString()
        // readValue restores a written null as null, and as? turns any non-Long value into null
        // instead of throwing.
        processTime = parcel.readValue(Long::class.java.classLoader) as? Long
        withdrawTime = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(message)
        parcel.writeDouble(amount)
        parcel.writeString(bankAccount)
        parcel.writeString(bankName)
        // writeValue records a type tag along with the value, so a null Long survives the round
        // trip, which writeLong could not do.
        parcel.writeValue(processTime)
        parcel.writeValue(withdrawTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawResultBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawResultBean {
            return WithdrawResultBean(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
