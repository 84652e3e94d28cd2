/*
 * Parcelable VIP level summary with four ints (maxPoint, level, point and unReceiveCount), set
 * through setters and passed between components by the parcel methods. Nothing here checks that
 * point stays at or below maxPoint.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述： vip 基本信息列表
 *
 */
public class UserLevelBean implements Parcelable {

    /**
     * vip 成长值进度条
     */
    private int maxPoint; // point 值上限值
    private int level;
    private int point;
    private int unReceiveCount;

    /**
     * Leaves all four counts at 0.
     */
    public UserLevelBean() {

    }

    public int getLevel() {
        return level;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public int getPoint() {
        return point;
    }

    public int getUnReceiveCount() {
        return unReceiveCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setUnReceiveCount(int unReceiveCount) {
        this.unReceiveCount = unReceiveCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ints in declaration order, maxPoint first, and the Parcel constructor reads them
     * in the same order. Since all four are ints, a mismatch would not fail; it would swap values
     * silently.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxPoint);
        dest.writeInt(this.level);
        dest.writeInt(this.point);
        dest.writeInt(this.unReceiveCount);
    }

    protected UserLevelBean(Parcel in) {
        this.maxPoint = in.readInt();
        this.level = in.readInt();
        this.point = in.readInt();
        this.unReceiveCount = in.readInt();
    }

    public static final Creator<UserLevelBean> CREATOR = new Creator<UserLevelBean>() {
        @Override
        public UserLevelBean createFromParcel(Parcel source) {return new UserLevelBean(source);}

        @Override
        public UserLevelBean[] newArray(int size) {return new UserLevelBean[size];}
    };
}
