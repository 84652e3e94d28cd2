/*
 * Models one product's purchase details as plain mutable fields with getters and setters. Nested
 * beans group the data: a list of period rules, a sell rule with age and buy-count bounds plus
 * further age-banded limits, and a list of code-and-description relation entries. Nothing here
 * validates or links the values. Every getter returns the stored field itself, so any list handed
 * out is the same object the bean holds. Object fields stay null and numbers stay zero until their
 * setters run.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsurancePurchaseDetailsBean {

    private int bizType;
    private String bizTypeDesc;
    private String buttonInfo;
    /**
     * Amounts are held as double, so arithmetic on them carries binary floating-point rounding;
     * for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double insureAmount;
    /**
     * A top-level period text; each PeriodRuleBean carries its own insurePeriodInfo too, and the
     * two are set independently of each other.
     */
    private String insurePeriodInfo;
    private String paymentMethod;
    /**
     * Nothing in this class ties this flag to periodRules; it can be true while periodRules is
     * null or empty.
     */
    private boolean periodSelectable;
    private List<PeriodRuleBean> periodRules;
    private double price;
    /**
     * productType and bizType are raw ints paired with description strings that are set separately
     * and never kept in step here.
     */
    private int productType;
    private String productTypeDesc;
    private SellRuleJsonBean sellRuleJson;
    private List<RelationListBean> relationList;

    public int getBizType() {
        return bizType;
    }

    public String getBizTypeDesc() {
        return bizTypeDesc;
    }

    public String getButtonInfo() {
        return buttonInfo;
    }

    public double getInsureAmount() {
        return insureAmount;
    }

    public String getInsurePeriodInfo() {
        return insurePeriodInfo;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the held list itself, not a copy, and returns null until setPeriodRules runs, so
     * callers should check for null before iterating.
     */
    public List<PeriodRuleBean> getPeriodRules() {
        return periodRules;
    }

    public double getPrice() {
        return price;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeDesc() {
        return productTypeDesc;
    }

    public List<RelationListBean> getRelationList() {
        return relationList;
    }

    public SellRuleJsonBean getSellRuleJson() {
        return sellRuleJson;
    }

    public boolean isPeriodSelectable() {
        return periodSelectable;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBizTypeDesc(String bizTypeDesc) {
        this.bizTypeDesc = bizTypeDesc;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setInsureAmount(double insureAmount) {
        this.insureAmount = insureAmount;
    }

    public void setInsurePeriodInfo(String insurePeriodInfo) {
        this.insurePeriodInfo = insurePeriodInfo;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPeriodRules(List<PeriodRuleBean> periodRules) {
        this.periodRules = periodRules;
    }

    public void setPeriodSelectable(boolean periodSelectable) {
        this.periodSelectable = periodSelectable;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeDesc(String productTypeDesc) {
        this.productTypeDesc = productTypeDesc;
    }

    public void setRelationList(List<RelationListBean> relationList) {
        this.relationList = relationList;
    }

    public void setSellRuleJson(SellRuleJsonBean sellRuleJson) {
        this.sellRuleJson = sellRuleJson;
    }

    /**
     * One entry of periodRules: a premium, a period length with a separate unit code, an ordering
     * number and a period code. The list keeps the order it was set in; order is just another
     * field, and nothing here sorts by it.
     */
    public static class PeriodRuleBean {

        private double insurancePremium;
        private int insurePeriod;
        private String insurePeriodInfo;
        private int insurePeriodUnit;
        private int order;
        private int periodCode;

        public double getInsurancePremium() {
            return insurancePremium;
        }

        public int getInsurePeriod() {
            return insurePeriod;
        }

        public String getInsurePeriodInfo() {
            return insurePeriodInfo;
        }

        public int getInsurePeriodUnit() {
            return insurePeriodUnit;
        }

        public int getOrder() {
            return order;
        }

        public int getPeriodCode() {
            return periodCode;
        }

        public void setInsurancePremium(double insurancePremium) {
            this.insurancePremium = insurancePremium;
        }

        public void setInsurePeriod(int insurePeriod) {
            this.insurePeriod = insurePeriod;
        }

        public void setInsurePeriodInfo(String insurePeriodInfo) {
            this.insurePeriodInfo = insurePeriodInfo;
        }

        public void setInsurePeriodUnit(int insurePeriodUnit) {
            this.insurePeriodUnit = insurePeriodUnit;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPeriodCode(int periodCode) {
            this.periodCode = periodCode;
        }
    }

    /**
     * Sale limits as min and max pairs for age and buy count, plus a list of further limits. No
     * check keeps min at or below max, and a pair that was never set reads 0 to 0.
     */
    public static class SellRuleJsonBean {

        private int ageMax;
        private int ageMin;
        private int buyCountMax;
        private int buyCountMin;
        private List<OtherAgeLimitBean> otherAgeLimit;

        public int getAgeMax() {
            return ageMax;
        }

        public int getAgeMin() {
            return ageMin;
        }

        public int getBuyCountMax() {
            return buyCountMax;
        }

        public int getBuyCountMin() {
            return buyCountMin;
        }

        public List<OtherAgeLimitBean> getOtherAgeLimit() {
            return otherAgeLimit;
        }

        public void setAgeMax(int ageMax) {
            this.ageMax = ageMax;
        }

        public void setAgeMin(int ageMin) {
            this.ageMin = ageMin;
        }

        public void setBuyCountMax(int buyCountMax) {
            this.buyCountMax = buyCountMax;
        }

        public void setBuyCountMin(int buyCountMin) {
            this.buyCountMin = buyCountMin;
        }

        public void setOtherAgeLimit(List<OtherAgeLimitBean> otherAgeLimit) {
            this.otherAgeLimit = otherAgeLimit;
        }

        /**
         * An extra limit with its own age range and a buy-count maximum but no buy-count minimum.
         * It is a different type from InsuranceUserDiscountInfoBean.RuleInfoBean.OtherAgeLimitBean
         * even though the fields match, so values must be copied field by field between them.
         */
        public static class OtherAgeLimitBean {

            private int ageMax;
            private int ageMin;
            private int buyCountMax;

            public int getAgeMax() {
                return ageMax;
            }

            public int getAgeMin() {
                return ageMin;
            }

            public int getBuyCountMax() {
                return buyCountMax;
            }

            public void setAgeMax(int ageMax) {
                this.ageMax = ageMax;
            }

            public void setAgeMin(int ageMin) {
                this.ageMin = ageMin;
            }

            public void setBuyCountMax(int buyCountMax) {
                this.buyCountMax = buyCountMax;
            }
        }
    }

    /**
     * A code with a display text; nothing here enforces unique codes within relationList.
     */
    public static class RelationListBean {

        private int code;
        private String formatDesc;

        public int getCode() {
            return code;
        }

        public String getFormatDesc() {
            return formatDesc;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFormatDesc(String formatDesc) {
            this.formatDesc = formatDesc;
        }
    }
}
