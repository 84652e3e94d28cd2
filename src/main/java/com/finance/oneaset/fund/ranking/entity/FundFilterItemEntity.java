/*
 * One filter group shown in the ranking filter dialog: a title, its options and two flags. It is
 * Parcelable, so lists of groups can travel in fragment arguments and saved state. writeToParcel
 * and the Parcel constructor must stay field-for-field in the same order.
 */
package com.finance.oneaset.fund.ranking.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @introduction: 基金排行页 筛选框item
 */
public class FundFilterItemEntity implements Parcelable {
    public String fiterName;
    /**
     * Number of chosen options in this group; the dialog's reset sets it back to 0.
     */
    public int selectedCount;
    public List<FundRankTypeEntity> filterList;
    public boolean isSingleSelect;//是否单选
    public boolean canVisible = true;//是否可见


    @Override
    public String toString() {
        return "FundFilterItemEntity{" +
                "fiterName='" + fiterName + '\'' +
                ", filterList=" + filterList.toString() +
                ", isSingleSelect=" + isSingleSelect +
                ", canVisible=" + canVisible +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as name, count, option list, then the two flags as single bytes. The
        // Parcel constructor reads them back in exactly this order, so adding or moving a field
        // means changing both methods.
        dest.writeString(this.fiterName);
        dest.writeInt(this.selectedCount);
        dest.writeTypedList(this.filterList);
        dest.writeByte(this.isSingleSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canVisible ? (byte) 1 : (byte) 0);
    }

    public FundFilterItemEntity() {
    }

    protected FundFilterItemEntity(Parcel in) {
        this.fiterName = in.readString();
        this.selectedCount = in.readInt();
        // Rebuilds each option through FundRankTypeEntity.CREATOR, matching the writeTypedList
        // call in writeToParcel.
        this.filterList = in.createTypedArrayList(FundRankTypeEntity.CREATOR);
        // Any non-zero byte reads back as true, so 1 written for true round-trips correctly.
        this.isSingleSelect = in.readByte() != 0;
        this.canVisible = in.readByte() != 0;
    }

    public static final Creator<FundFilterItemEntity> CREATOR = new Creator<FundFilterItemEntity>() {
        @Override
        public FundFilterItemEntity createFromParcel(Parcel source) {
            return new FundFilterItemEntity(source);
        }

        @Override
        public FundFilterItemEntity[] newArray(int size) {
            return new FundFilterItemEntity[size];
        }
    };
}
