/*
 * Holds version update data and copies it through a Parcel: device type, language id, download
 * link, version number, title and content, update type, a latest-version flag, content type and
 * replaceBackgroundFlag. Its only constructor is the protected Parcel constructor, which reads the
 * ten fields in the order writeToParcel writes them. CREATOR hands that constructor to Android's
 * Parcelable lookup. Each field also has a plain getter and setter.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 版本更新相关数据
 */

public class VersionUpdataBean implements Parcelable {
    /**
     * deviceType, languageId, updateType and replaceBackgroundFlag are kept as raw ints; this
     * class gives them no range or meaning of its own.
     */
    private int deviceType;

    private int languageId;
    private String downloadLink;
    private String versionNumber;
    private String versionTitle;
    private String versionContent;
    private int updateType;
    private boolean isLatestVersion;
    private String versionContentType;
    private int replaceBackgroundFlag;

    /**
     * Field-by-field mirror of writeToParcel; isLatestVersion comes from a single byte, where any
     * nonzero value means true, so a 1 written for true reads back as true.
     */
    protected VersionUpdataBean(Parcel in) {
        deviceType = in.readInt();
        languageId = in.readInt();
        downloadLink = in.readString();
        versionNumber = in.readString();
        versionTitle = in.readString();
        versionContent = in.readString();
        updateType = in.readInt();
        isLatestVersion = in.readByte() != 0;
        versionContentType = in.readString();
        replaceBackgroundFlag = in.readInt();
    }

    /**
     * Used by Android to rebuild instances and arrays; createFromParcel delegates to the protected
     * constructor, the class's only constructor.
     */
    public static final Creator<VersionUpdataBean> CREATOR = new Creator<VersionUpdataBean>() {
        @Override
        public VersionUpdataBean createFromParcel(Parcel in) {
            return new VersionUpdataBean(in);
        }

        @Override
        public VersionUpdataBean[] newArray(int size) {
            return new VersionUpdataBean[size];
        }
    };

    public int getDeviceType() {
        return deviceType;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getReplaceBackgroundFlag() {
        return replaceBackgroundFlag;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionContentType() {
        return versionContentType;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public boolean isIsLatestVersion() {
        return isLatestVersion;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setIsLatestVersion(boolean isLatestVersion) {
        this.isLatestVersion = isLatestVersion;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setReplaceBackgroundFlag(int replaceBackgroundFlag) {
        this.replaceBackgroundFlag = replaceBackgroundFlag;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionContentType(String versionContentType) {
        this.versionContentType = versionContentType;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setVersionTitle(String versionTitle) {
        this.versionTitle = versionTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints, strings and one byte in a fixed sequence; inserting or reordering a write
     * without the same change in the Parcel constructor would make every later field read the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deviceType);
        dest.writeInt(languageId);
        dest.writeString(downloadLink);
        dest.writeString(versionNumber);
        dest.writeString(versionTitle);
        dest.writeString(versionContent);
        dest.writeInt(updateType);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isLatestVersion ? 1 : 0));
        dest.writeString(versionContentType);
        dest.writeInt(replaceBackgroundFlag);
    }
}
