/*
 * Holds one selectable period range with its rate range, an id and a default-check flag, and
 * parcels them so they can be passed between Android components.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PeriodSectionBean implements Parcelable {
    public long id;
    public String periodSection;
    public String rateSection;
    public boolean defaultCheck;


    /**
     * Reads the fields in writeToParcel's order. The boolean travels as one byte: true is written
     * as 1 and read back as true because any nonzero byte counts as true, while false is written
     * as 0.
     */
    protected PeriodSectionBean(Parcel in) {
        id = in.readLong();
        periodSection = in.readString();
        rateSection = in.readString();
        defaultCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(periodSection);
        dest.writeString(rateSection);
        dest.writeByte((byte) (defaultCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PeriodSectionBean> CREATOR = new Creator<PeriodSectionBean>() {
        @Override
        public PeriodSectionBean createFromParcel(Parcel in) {
            return new PeriodSectionBean(in);
        }

        @Override
        public PeriodSectionBean[] newArray(int size) {
            return new PeriodSectionBean[size];
        }
    };
}
