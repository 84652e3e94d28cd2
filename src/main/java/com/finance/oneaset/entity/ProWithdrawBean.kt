/*
 * Carries withdrawal limits filled by Gson, where the JSON key "remain" lands in usableAmount, and
 * passes them between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the six fields in the same order and with the same types, or every value after a
 * mismatch is read from the wrong bytes.
 */
package com.finance.oneaset.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProWithdrawBean() : Parcelable {
    var minWithdrawAmount = 0.0
    @SerializedName("remain")
    var usableAmount = 0.0

    /**
     * 下一个提现日
     */
    var withdrawDate: Long = 0

    /**
     * 当月剩余提现次数
     */
    var num = 0

    /**
     * 下笔金额
     */
    var withdrawAmount: Long = 0


    /**
     * 是否有冻结金额 0-没有冻结金额 1-有冻结金额
     */
    var freeze = 0

    /**
     * Reads in the exact order writeToParcel writes: double, double, long, int, long, int. Adding
     * a field means changing both methods together.
     */
    constructor(parcel: Parcel) : this() {
        minWithdrawAmount = parcel.readDouble()
        usableAmount = parcel.readDouble()
        withdrawDate = parcel.readLong()
        num = parcel.readInt()
        withdrawAmount = parcel.readLong()
        freeze = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(minWithdrawAmount)
        parcel.writeDouble(usableAmount)
        parcel.writeLong(withdrawDate)
        parcel.writeInt(num)
        parcel.writeLong(withdrawAmount)
        parcel.writeInt(freeze)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelable instances through a static field named CREATOR, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ProWithdrawBean> {
        override fun createFromParcel(parcel: Parcel): ProWithdrawBean {
            return ProWithdrawBean(parcel)
        }

        override fun newArray(size: Int): Array<ProWithdrawBean?> {
            return arrayOfNulls(size)
        }
    }
}
