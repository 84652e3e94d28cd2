/*
 * Holds the data for an insurance applicant form. It stores personal fields (name, ID number,
 * phone, email, job, address), the chosen province and city IDs, a KYC flag, and three option
 * lists for province, city and job choices. Each field is read and written through a matching
 * getter and setter with no checks or derived values, so whatever a setter receives, including
 * null, comes back unchanged from its getter.
 */
package com.finance.oneaset.entity;

import java.util.List;

public final class InsuranceValidateBean {
    /**
     * The option lists use an upper-bounded wildcard so a setter accepts a list of any ItemBean
     * subtype; the setter keeps that same reference rather than a copy.
     */
    private List<? extends InsuranceSelectBean.ItemBean> cityOptionList;
    private String name;

    private String idNo;
    private String phoneNumber;
    private String email;
    /**
     * Starts at 1 when never set; setMaritalStatus overwrites it with any int, with no range
     * check.
     */
    private int maritalStatus = 1;

    private String job;
    private String address;

    private List<? extends InsuranceSelectBean.ItemBean> provinceOptionList;

    private String provinceId;

    private String postalCode;
    /**
     * False until setKycComplete(true) is called.
     */
    private boolean kycComplete;
    private String cityId;
    private List<? extends InsuranceSelectBean.ItemBean> jobOptionList;

    public final List<InsuranceSelectBean.ItemBean> getCityOptionList() {
        // Returns the stored list itself, cast to List<ItemBean>, so no copy is made and any
        // change through it is seen by every holder of that list.
        return (List<InsuranceSelectBean.ItemBean>) cityOptionList;
    }

    public final String getName() {
        return name;
    }

    public final String getIdNo() {
        return idNo;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getEmail() {
        return email;
    }

    public final int getMaritalStatus() {
        return maritalStatus;
    }

    public final String getJob() {
        return job;
    }

    public final String getAddress() {
        return address;
    }

    public final List<InsuranceSelectBean.ItemBean> getProvinceOptionList() {
        return (List<InsuranceSelectBean.ItemBean>) provinceOptionList;
    }

    public final String getProvinceId() {
        return provinceId;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final boolean getKycComplete() {
        return kycComplete;
    }

    public final String getCityId() {
        return cityId;
    }

    public final List<InsuranceSelectBean.ItemBean> getJobOptionList() {
        return (List<InsuranceSelectBean.ItemBean>) jobOptionList;
    }

    public final void setCityOptionList(List<? extends InsuranceSelectBean.ItemBean> cityOptionList) {
        this.cityOptionList = cityOptionList;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public final void setJob(String job) {
        this.job = job;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setProvinceOptionList(List<? extends InsuranceSelectBean.ItemBean> provinceOptionList) {
        this.provinceOptionList = provinceOptionList;
    }

    public final void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setKycComplete(boolean kycComplete) {
        this.kycComplete = kycComplete;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setJobOptionList(List<? extends InsuranceSelectBean.ItemBean> jobOptionList) {
        this.jobOptionList = jobOptionList;
    }
}
