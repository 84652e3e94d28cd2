/*
 * Plain mutable holder: each of its eleven private fields has one getter and one setter that store
 * and return the value unchanged, with no checks or derived values, so any field never set stays
 * null, or 0 for languageId.
 */
package com.finance.oneaset.entity;

/**
 * The app and device facts handed to H5 pages as JSON.
 */
public class BaseInfoBean {

    private String countryCode;
    /**
     * The only non-String field; an unset language reads as 0, which this class cannot tell apart
     * from a real value of 0.
     */
    private int languageId;
    private String versionName;
    private String deviceId;
    private String deviceType;
    private String deviceModel;
    private String osVersion;
    /**
     * deviceToken, deviceId and token are separate String fields, so passing a value to the wrong
     * setter compiles and only shows up in the data.
     */
    private String deviceToken;
    private String uid;
    private String adjustId;
    private String token;

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Setters keep null or empty input as given; nothing here trims or validates.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAdjustId() {
        return adjustId;
    }

    public void setAdjustId(String adjustId) {
        this.adjustId = adjustId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
