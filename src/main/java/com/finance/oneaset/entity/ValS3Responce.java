/*
 * Holds a url, a key and a src string plus an isKeyUsed flag, all in public fields, and parcels
 * them in that order. The flag travels as one byte, 1 for true and 0 for false, and the reading
 * side treats any nonzero byte as true.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ValS3Responce implements Parcelable {

    public String url;
    public String key;
    public String src;

    /**
     * Starts false, so a newly built instance reports its key as unused until a caller sets the
     * flag.
     */
    public boolean isKeyUsed = false;

    public ValS3Responce() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.key);
        dest.writeString(this.src);
        dest.writeByte(this.isKeyUsed ? (byte) 1 : (byte) 0);
    }

    protected ValS3Responce(Parcel in) {
        this.url = in.readString();
        this.key = in.readString();
        this.src = in.readString();
        this.isKeyUsed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ValS3Responce> CREATOR = new Parcelable.Creator<ValS3Responce>() {
        @Override
        public ValS3Responce createFromParcel(Parcel source) {
            return new ValS3Responce(source);
        }

        @Override
        public ValS3Responce[] newArray(int size) {
            return new ValS3Responce[size];
        }
    };
}
