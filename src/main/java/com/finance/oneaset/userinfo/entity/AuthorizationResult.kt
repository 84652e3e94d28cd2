/*
 * Carries an authorization code or an error message between Android components as a Parcelable;
 * both fields are nullable and mutable.
 */
package com.finance.oneaset.userinfo.entity

import android.os.Parcel
import android.os.Parcelable

class AuthorizationResult() : Parcelable {

    var authorizationCode: String? = null
    var errorMsg: String? = null

    /**
     * Reads the fields in the same order writeToParcel writes them, code first and then error
     * message; changing one order without the other swaps the values.
     */
    constructor(parcel: Parcel) : this() {
        authorizationCode = parcel.readString()
        errorMsg = parcel.readString()
    }

    constructor(authorizationCode: String? = null, errorMsg: String? = null) : this() {
        this.authorizationCode = authorizationCode
        this.errorMsg = errorMsg
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(authorizationCode)
        parcel?.writeString(errorMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AuthorizationResult> {
        override fun createFromParcel(parcel: Parcel): AuthorizationResult {
            return AuthorizationResult(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizationResult?> {
            return arrayOfNulls(size)
        }
    }

}
