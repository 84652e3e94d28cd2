/*
 * Holds an insurance product's basic details together with three ordered lists: trait lines,
 * insure duties and safeguard plans. Each field sits behind a getter and setter, and the list
 * getters return the stored list itself, which is null when unset. bizType is the only boxed
 * top-level number, and its accessors work in plain int.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class InsuranceProductBasicInfoBean {

    private String productTypeDesc;
    private String productName;
    private String bizTypeDesc;
    private String noteInfo;
    /**
     * Boxed, so it stays null until setBizType runs.
     */
    private Integer bizType;
    private String detailImageUrl;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int productType;
    private String productCode;
    /**
     * Entries hold their own order index; nothing here sorts the list.
     */
    private List<TraitInfoBean> traitInfo;
    private List<InsureDutyJson> insureDutyJson;
    private List<SafeguardPlanInfoBean> safeguardPlanInfo;

    public String getProductTypeDesc() {
        return productTypeDesc;
    }

    public void setProductTypeDesc(String productTypeDesc) {
        this.productTypeDesc = productTypeDesc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBizTypeDesc() {
        return bizTypeDesc;
    }

    public void setBizTypeDesc(String bizTypeDesc) {
        this.bizTypeDesc = bizTypeDesc;
    }

    public String getNoteInfo() {
        return noteInfo;
    }

    public void setNoteInfo(String noteInfo) {
        this.noteInfo = noteInfo;
    }

    /**
     * Unboxes bizType, returning 0 (the same default as productType) when no value is set.
     */
    public int getBizType() {
        return bizType != null ? bizType : 0;
    }

    /**
     * The int argument is boxed into bizType. After this call, getBizType returns that value.
     */
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it show up in this bean.
     * Returns null if never set.
     */
    public List<TraitInfoBean> getTraitInfo() {
        return traitInfo;
    }

    /**
     * Stores the caller's list directly, so later changes to that list show here.
     */
    public void setTraitInfo(List<TraitInfoBean> traitInfo) {
        this.traitInfo = traitInfo;
    }

    /**
     * Like getTraitInfo, returns the stored list itself or null.
     */
    public List<InsureDutyJson> getInsureDutyJson() {
        return insureDutyJson;
    }

    public void setInsureDutyJson(List<InsureDutyJson> insureDutyJson) {
        this.insureDutyJson = insureDutyJson;
    }

    /**
     * Like getTraitInfo, returns the stored list itself or null.
     */
    public List<SafeguardPlanInfoBean> getSafeguardPlanInfo() {
        return safeguardPlanInfo;
    }

    public void setSafeguardPlanInfo(List<SafeguardPlanInfoBean> safeguardPlanInfo) {
        this.safeguardPlanInfo = safeguardPlanInfo;
    }

    /**
     * One trait line. orderIndex is a nullable Integer, so unboxing a null orderIndex throws
     * NullPointerException.
     */
    public static class TraitInfoBean {

        private String content;
        private Integer orderIndex;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(Integer orderIndex) {
            this.orderIndex = orderIndex;
        }
    }

    /**
     * One insured duty. insureAmount and orderIndex are strings, so numeric use needs parsing, and
     * sorting them as text puts "10" before "9".
     */
    public static class InsureDutyJson {

        private String insureAmount;
        /**
         * Held as text, unlike the integer orderIndex in the sibling classes.
         */
        private String orderIndex;
        private String remark;
        private String content;

        public String getInsureAmount() {
            return insureAmount;
        }

        public void setInsureAmount(String insureAmount) {
            this.insureAmount = insureAmount;
        }

        public String getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(String orderIndex) {
            this.orderIndex = orderIndex;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One safeguard plan entry. Its orderIndex is a primitive int that reads 0 when unset, unlike
     * the nullable one in TraitInfoBean.
     */
    public static class SafeguardPlanInfoBean {

        private String content;
        private int orderIndex;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
