/*
 * Holds an insurance product's detail data: identifiers, type codes with their descriptions, an
 * image URL, note text and three lists of ordered sections. Values pass through plain accessors,
 * except getBizType, which turns a missing bizType into 0. The three nested list types each carry
 * an orderIndex, but as int, Integer and String respectively, so each list orders differently.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsuranceProductBasicInfoBean {

    /**
     * Boxed so that an absent value can stay null; setBizType accepts only int, so once the field
     * is set through it, it can't go back to null.
     */
    private Integer bizType;
    private String bizTypeDesc;
    private String detailImageUrl;
    /**
     * Holds InsureDutyJson entries; the list is stored and returned by reference and is null until
     * set.
     */
    private List<InsureDutyJson> insureDutyJson;
    private String noteInfo;
    private String productCode;
    private String productName;
    private int productType;
    private String productTypeDesc;

    /**
     * Section list whose entries carry an int orderIndex; null until set.
     */
    private List<SafeguardPlanInfoBean> safeguardPlanInfo;

    /**
     * Trait list whose entries may have a null orderIndex.
     */
    private List<TraitInfoBean> traitInfo;

    /**
     * Returns 0, the same default as productType, while bizType is null.
     */
    public int getBizType() {
        return bizType != null ? bizType : 0;
    }

    public String getBizTypeDesc() {
        return bizTypeDesc;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public List<InsureDutyJson> getInsureDutyJson() {
        return insureDutyJson;
    }

    public String getNoteInfo() {
        return noteInfo;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeDesc() {
        return productTypeDesc;
    }

    public List<SafeguardPlanInfoBean> getSafeguardPlanInfo() {
        return safeguardPlanInfo;
    }

    public List<TraitInfoBean> getTraitInfo() {
        return traitInfo;
    }

    /**
     * Autoboxes the int. Passing 0 stores 0, which getBizType returns just as it would for null,
     * so a caller can't tell the two apart.
     */
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBizTypeDesc(String bizTypeDesc) {
        this.bizTypeDesc = bizTypeDesc;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public void setInsureDutyJson(List<InsureDutyJson> insureDutyJson) {
        this.insureDutyJson = insureDutyJson;
    }

    public void setNoteInfo(String noteInfo) {
        this.noteInfo = noteInfo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeDesc(String productTypeDesc) {
        this.productTypeDesc = productTypeDesc;
    }

    public void setSafeguardPlanInfo(List<SafeguardPlanInfoBean> safeguardPlanInfo) {
        this.safeguardPlanInfo = safeguardPlanInfo;
    }

    public void setTraitInfo(List<TraitInfoBean> traitInfo) {
        this.traitInfo = traitInfo;
    }

    public static class SafeguardPlanInfoBean {
        private String content;
        /**
         * int, so a missing order reads as 0.
         */
        private int orderIndex;
        private String title;

        public String getContent() {
            return content;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class TraitInfoBean {
        private String content;
        /**
         * Integer, so unlike SafeguardPlanInfoBean's int it can be null; unboxing a null value
         * into an int throws NullPointerException.
         */
        private Integer orderIndex;

        public String getContent() {
            return content;
        }

        public Integer getOrderIndex() {
            return orderIndex;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOrderIndex(Integer orderIndex) {
            this.orderIndex = orderIndex;
        }


    }

    public static class InsureDutyJson {
        private String content;
        /**
         * The amount is kept as text, so any arithmetic on it needs parsing first.
         */
        private String insureAmount;
        /**
         * String, so sorting by it compares text: "10" sorts before "2", unlike the numeric
         * orderIndex in the other two nested classes.
         */
        private String orderIndex;
        private String remark;

        public String getContent() {
            return content;
        }

        public String getInsureAmount() {
            return insureAmount;
        }

        public String getOrderIndex() {
            return orderIndex;
        }

        public String getRemark() {
            return remark;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setInsureAmount(String insureAmount) {
            this.insureAmount = insureAmount;
        }

        public void setOrderIndex(String orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
