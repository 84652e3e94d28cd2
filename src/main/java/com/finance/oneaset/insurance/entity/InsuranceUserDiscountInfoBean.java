/*
 * Holds a user's discount data: an int discount, a request id, an age and buy-count rule, and the
 * user's own details. These are plain fields with getters and setters and no validation. The
 * nested beans stay null until set, and discount reads 0 when it was never set.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsuranceUserDiscountInfoBean {

    private RuleInfoBean ruleInfo;
    private String requestId;
    /**
     * An int, so a fractional discount cannot be stored here; setDiscount just assigns the value.
     */
    private int discount;

    public int getDiscount() {
        return discount;
    }

    public RuleInfoBean getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(RuleInfoBean ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public SelfInfoBean getSelfInfo() {
        return selfInfo;
    }

    public void setSelfInfo(SelfInfoBean selfInfo) {
        this.selfInfo = selfInfo;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Declared after the methods that use it, which Java allows; field order has no effect on the
     * accessors.
     */
    private SelfInfoBean selfInfo;


    /**
     * Same field names and types as InsurancePurchaseDetailsBean.SellRuleJsonBean, but a separate
     * class, so neither can be assigned to the other. No check keeps each min at or below its max.
     */
    public static class RuleInfoBean {
        private int ageMax;
        private int ageMin;
        private int buyCountMax;
        private int buyCountMin;
        private List<OtherAgeLimitBean> otherAgeLimit;

        public int getAgeMax() {
            return ageMax;
        }

        public void setAgeMax(int ageMax) {
            this.ageMax = ageMax;
        }

        public int getAgeMin() {
            return ageMin;
        }

        public void setAgeMin(int ageMin) {
            this.ageMin = ageMin;
        }

        public int getBuyCountMax() {
            return buyCountMax;
        }

        public void setBuyCountMax(int buyCountMax) {
            this.buyCountMax = buyCountMax;
        }

        public int getBuyCountMin() {
            return buyCountMin;
        }

        public void setBuyCountMin(int buyCountMin) {
            this.buyCountMin = buyCountMin;
        }

        public List<OtherAgeLimitBean> getOtherAgeLimit() {
            return otherAgeLimit;
        }

        public void setOtherAgeLimit(List<OtherAgeLimitBean> otherAgeLimit) {
            this.otherAgeLimit = otherAgeLimit;
        }

        /**
         * Age range with only a buy-count maximum; unset fields read 0, so an entry that was never
         * set describes ages 0 to 0.
         */
        public static class OtherAgeLimitBean {

            private int ageMax;
            private int ageMin;
            private int buyCountMax;

            public int getAgeMax() {
                return ageMax;
            }

            public void setAgeMax(int ageMax) {
                this.ageMax = ageMax;
            }

            public int getAgeMin() {
                return ageMin;
            }

            public void setAgeMin(int ageMin) {
                this.ageMin = ageMin;
            }

            public int getBuyCountMax() {
                return buyCountMax;
            }

            public void setBuyCountMax(int buyCountMax) {
                this.buyCountMax = buyCountMax;
            }
        }
    }

    /**
     * The user's name, identification and phone number as strings, plus a verified flag that
     * defaults to false.
     */
    public static class SelfInfoBean {
        private String name;
        private String identification;
        private String phoneNumber;
        private boolean isVerified;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * The getter is named isIsVerified and the setter setIsVerified, after the field
         * isVerified; tools that derive JavaBeans property names from accessors see a property
         * called isVerified.
         */
        public boolean isIsVerified() {
            return isVerified;
        }

        public void setIsVerified(boolean isVerified) {
            this.isVerified = isVerified;
        }
    }
}
