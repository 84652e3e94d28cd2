/*
 * A single selectable option inside a filter group: a numeric code, a display name and a
 * three-state selection status. It is Parcelable so it can be nested inside FundFilterItemEntity's
 * parcel.
 */
package com.finance.oneaset.fund.ranking.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FundRankTypeEntity implements Parcelable {

    /**
     * Values for selectStatus: unselect 0, selected 1, disableSelect 2. The dialog writes
     * disableSelect on risk options outside the current fund type and resets every option to
     * unselect before re-applying that rule.
     */
    public static final int unselect = 0;
    public static final int selected = 1;
    public static final int disableSelect = 2;//不可选

    //选中状态  0：未选中   1：选中   2： 不可选
    public int selectStatus;
    public String name;
    public int code;

    @Override
    public String toString() {
        return "FundRankTypeEntity{" +
                "code=" + code +
                ", name='" + name + '\'' +
                ", selectStatus=" + selectStatus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as code, name, status, and the Parcel constructor reads them back in
        // that same order; a mismatch would put values into the wrong fields.
        dest.writeInt(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.selectStatus);
    }

    public FundRankTypeEntity() {
    }

    protected FundRankTypeEntity(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
        this.selectStatus = in.readInt();
    }

    public static final Creator<FundRankTypeEntity> CREATOR = new Creator<FundRankTypeEntity>() {
        @Override
        public FundRankTypeEntity createFromParcel(Parcel source) {
            return new FundRankTypeEntity(source);
        }

        @Override
        public FundRankTypeEntity[] newArray(int size) {
            return new FundRankTypeEntity[size];
        }
    };
}
