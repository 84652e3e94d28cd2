/*
 * Carries the outcome of a withdrawal request (success flag, error code and message, bank details
 * and three optional timestamps) between Android components as a Parcelable, which is written
 * field by field and rebuilt in the same order.
 */
package com.finance.oneaset.order.entity

import android.os.Parcel
import android.os.Parcelable

class WithdrawResultBean() : Parcelable {
    var success = false
    var errorCode: String? = ""
    var message: String? = ""
    var bankAccount: String? = null
    var bankName: String? = null
    var endTime: Long? = null

    //提现时间
    var withdrawTime: Long? = null

    //申请时间
    var applyTime: Long? = null


    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must go in the same slot in the other, or every later field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        success = parcel.readByte() != 0.toByte()
        errorCode = parcel.readString()
        message = parcel.readString()
        bankAccount = parcel.readString()
        bankName = parcel.readString()
        endTime = parcel.readValue(Long::class.java.classLoader) as? Long
        withdrawTime = parcel.readValue(Long::class.java.classLoader) as? Long
        applyTime = parcel.readValue(Long::class.java.classLoader) as? Long
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as one byte, 1 or 0, which the reading constructor turns back into
        // true when the byte is not 0.
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(message)
        parcel.writeString(bankAccount)
        parcel.writeString(bankName)
        // writeValue keeps a null Long as null, which readValue and the as? cast restore on the
        // other side.
        parcel.writeValue(endTime)
        parcel.writeValue(withdrawTime)
        parcel.writeValue(applyTime)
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
