/*
 * Pairs an error message with an image path for two captures, an id card one and a personal one,
 * all null until set. The class and each of its methods are final, so no subclass can change how
 * these values are read or written.
 */
package com.finance.oneaset.insurance.entity;

public final class InsuranceVerifyBean {
    private String idCardErrMsg;
    private String idCardImagePath;
    private String personalErrMsg;
    private String personalImagePath;

    public final String getIdCardErrMsg() {
        return this.idCardErrMsg;
    }

    public final String getIdCardImagePath() {
        return this.idCardImagePath;
    }

    public final String getPersonalErrMsg() {
        return this.personalErrMsg;
    }

    public final String getPersonalImagePath() {
        return this.personalImagePath;
    }

    public final void setIdCardErrMsg(String idCardErrMsg) {
        this.idCardErrMsg = idCardErrMsg;
    }

    public final void setIdCardImagePath(String idCardImagePath) {
        this.idCardImagePath = idCardImagePath;
    }

    public final void setPersonalErrMsg(String personalErrMsg) {
        this.personalErrMsg = personalErrMsg;
    }

    public final void setPersonalImagePath(String personalImagePath) {
        this.personalImagePath = personalImagePath;
    }
}
