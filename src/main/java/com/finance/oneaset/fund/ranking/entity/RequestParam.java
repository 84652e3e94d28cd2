/*
 * Groups the ranking list query parameters: type, islam, riskLevel and isAsetku as strings, plus
 * the order field and sort type as ints. It is Parcelable so it can be placed in a Bundle or
 * Intent. It has no behaviour beyond field storage, a debug toString and parceling.
 */
package com.finance.oneaset.fund.ranking.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @introduction:基金排行页请求参数
 */
public class RequestParam implements Parcelable {
    public String type;
    public String islam;
    public String riskLevel;
    public String isAsetku;
    public int orderBy;//排序字段
    public int sortBy;//排序类型

    @Override
    public String toString() {
        return "RequestParam{" +
                "type='" + type + '\'' +
                ", islam='" + islam + '\'' +
                ", riskLevel='" + riskLevel + '\'' +
                ", isAsetku='" + isAsetku + '\'' +
                ", orderBy=" + orderBy +
                ", sortBy=" + sortBy +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is four strings, then two ints, and the Parcel constructor reads them in the
        // same order. The writeString/readString pairs must line up, or values land in the wrong
        // fields.
        dest.writeString(this.type);
        dest.writeString(this.islam);
        dest.writeString(this.riskLevel);
        dest.writeString(this.isAsetku);
        dest.writeInt(this.orderBy);
        dest.writeInt(this.sortBy);
    }

    public RequestParam() {
    }

    /**
     * Null strings survive the round trip, because Parcel's writeString and readString both carry
     * null.
     */
    protected RequestParam(Parcel in) {
        this.type = in.readString();
        this.islam = in.readString();
        this.riskLevel = in.readString();
        this.isAsetku = in.readString();
        this.orderBy = in.readInt();
        this.sortBy = in.readInt();
    }

    public static final Creator<RequestParam> CREATOR = new Creator<RequestParam>() {
        @Override
        public RequestParam createFromParcel(Parcel source) {
            return new RequestParam(source);
        }

        @Override
        public RequestParam[] newArray(int size) {
            return new RequestParam[size];
        }
    };
}
