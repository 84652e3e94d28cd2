/*
 * Holds an Rm record (uid, rmId, user and Rm names, avatar, code, phone number and type) and makes
 * it Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor handle the eight fields in one fixed order: two ints, five strings, then type as an
 * int. Every field also has a plain getter and setter.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RmInfoBean implements Parcelable {
    /**
     * type 1=购买的   2=默认的
     */

    private int uid;
    private int rmId;
    private String userName;
    private String avatar;
    private String rmName;
    private String code;
    private String phoneNumber;
    private int type;

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads would assign one field's
     * value to another, for example avatar's value into userName.
     */
    protected RmInfoBean(Parcel in) {
        uid = in.readInt();
        rmId = in.readInt();
        userName = in.readString();
        avatar = in.readString();
        rmName = in.readString();
        code = in.readString();
        phoneNumber = in.readString();
        type = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<RmInfoBean> CREATOR = new Creator<RmInfoBean>() {
        @Override
        public RmInfoBean createFromParcel(Parcel in) {
            return new RmInfoBean(in);
        }

        @Override
        public RmInfoBean[] newArray(int size) {
            return new RmInfoBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The no-argument constructor leaves every int at 0 and every String at null.
     */
    public RmInfoBean() {
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getRmId() {
        return rmId;
    }

    public void setRmId(int rmId) {
        this.rmId = rmId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRmName() {
        return rmName;
    }

    public void setRmName(String rmName) {
        this.rmName = rmName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * type is written last, after the five strings, matching its position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(rmId);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeString(rmName);
        dest.writeString(code);
        dest.writeString(phoneNumber);
        dest.writeInt(type);
    }
}
