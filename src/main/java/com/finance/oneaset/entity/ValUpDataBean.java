/*
 * Pairs an entry id with a string value and copies them through a Parcel, writing entryId then
 * value and reading them back in the same order. toString gives a debug form, for example
 * ValUpDataBean{entryId=3, value='abc'}.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ValUpDataBean implements Parcelable {
    private int entryId;
    private String value;

    /**
     * No-arg constructor; entryId starts at 0 and value at null until the setters run.
     */
    public ValUpDataBean() {
    }

    protected ValUpDataBean(Parcel in) {
        entryId = in.readInt();
        value = in.readString();
    }

    public static final Creator<ValUpDataBean> CREATOR = new Creator<ValUpDataBean>() {
        @Override
        public ValUpDataBean createFromParcel(Parcel in) {
            return new ValUpDataBean(in);
        }

        @Override
        public ValUpDataBean[] newArray(int size) {
            return new ValUpDataBean[size];
        }
    };

    public int getEntryId() {
        return entryId;
    }

    public String getValue() {
        return value;
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * With value null the text reads value='null', because string concatenation turns a null
     * reference into the word null.
     */
    @Override
    public String toString() {
        return "ValUpDataBean{" +
                "entryId=" + entryId +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(entryId);
        dest.writeString(value);
    }
}
