/*
 * Holds four amounts of a flexible account summary (balance, total income, last income and
 * starting amount) and makes them Parcelable by writing them as doubles.
 */
package com.finance.oneaset.order.entity

import android.os.Parcel
import android.os.Parcelable

class FlexibleSummaryBean() : Parcelable {
    var balance //活期余额
            = 0.0
    var totalIncome //总收益
            = 0.0
    var lastIncome //昨日收益
            = 0.0
    var beginAmount //起存金额
            = 0.0

    /**
     * Parcel stores no field names, so this write order must match the read order in the Parcel
     * constructor exactly. Adding a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeDouble(totalIncome)
        parcel.writeDouble(lastIncome)
        parcel.writeDouble(beginAmount)
    }

    constructor(parcel: Parcel) : this() {
        balance = parcel.readDouble()
        totalIncome = parcel.readDouble()
        lastIncome = parcel.readDouble()
        beginAmount = parcel.readDouble()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FlexibleSummaryBean> {

        override fun createFromParcel(parcel: Parcel): FlexibleSummaryBean {
            return FlexibleSummaryBean(parcel)
        }

        override fun newArray(size: Int): Array<FlexibleSummaryBean?> {
            return arrayOfNulls(size)
        }

    }
}
