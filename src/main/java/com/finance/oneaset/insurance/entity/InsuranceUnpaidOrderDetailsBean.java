/*
 * Bundles an unpaid order's details into three parts: a list of BankExplainsBean entries taken
 * from UnpaidOrderDetailBean, an insured-detail bean and a payment-detail bean. All are plain
 * mutable holders with no checks. Object fields are null until set, so callers reading
 * insuredDetail or paymentDetail should guard against null.
 */
package com.finance.oneaset.insurance.entity;

import com.finance.oneaset.entity.UnpaidOrderDetailBean;

import java.util.List;

public class InsuranceUnpaidOrderDetailsBean {
    /**
     * Reuses the nested bean type from com.finance.oneaset.entity.UnpaidOrderDetailBean, so
     * changes to that class change what this list holds.
     */
    private List<UnpaidOrderDetailBean.BankExplainsBean> bankExplains;
    private InsuredDetailBean insuredDetail;
    private PaymentDetailBean paymentDetail;

    public List<UnpaidOrderDetailBean.BankExplainsBean> getBankExplains() {
        return bankExplains;
    }

    public InsuredDetailBean getInsuredDetail() {
        return insuredDetail;
    }

    public PaymentDetailBean getPaymentDetail() {
        return paymentDetail;
    }

    public void setBankExplains(List<UnpaidOrderDetailBean.BankExplainsBean> bankExplains) {
        this.bankExplains = bankExplains;
    }

    public void setInsuredDetail(InsuredDetailBean insuredDetail) {
        this.insuredDetail = insuredDetail;
    }

    public void setPaymentDetail(PaymentDetailBean paymentDetail) {
        this.paymentDetail = paymentDetail;
    }


    /**
     * Product and insured-person summary for the order; createTime is a long and rate a double,
     * with no unit or scale fixed here.
     */
    public static class InsuredDetailBean {

        private long createTime;
        /**
         * The premium is a long here, while InsurancePurchaseDetailsBean.PeriodRuleBean holds a
         * premium as double; moving a value from that double into this long with a cast drops the
         * fraction, for example 12.5 becomes 12.
         */
        private long insurancePremium;
        private String productName;
        private int productType;
        private double rate;
        private String recognizeeName;

        public long getCreateTime() {
            return createTime;
        }

        public long getInsurancePremium() {
            return insurancePremium;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductType() {
            return productType;
        }

        public double getRate() {
            return rate;
        }

        public String getRecognizeeName() {
            return recognizeeName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setInsurancePremium(long insurancePremium) {
            this.insurancePremium = insurancePremium;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setRecognizeeName(String recognizeeName) {
            this.recognizeeName = recognizeeName;
        }
    }

    /**
     * Payment target details: bank code and name, an image string, a long expiry count and vacode.
     * Every string may be null until set, and expiredMs reads 0 when it was never set.
     */
    public static class PaymentDetailBean {

        private String bankCode;

        private String bankName;

        private long expiredMs;

        private String image;

        private String vacode;

        public String getBankCode() {
            return this.bankCode;
        }

        public String getBankName() {
            return this.bankName;
        }

        public long getExpiredMs() {
            return this.expiredMs;
        }

        public String getImage() {
            return this.image;
        }

        public String getVacode() {
            return this.vacode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setExpiredMs(long expiredMs) {
            this.expiredMs = expiredMs;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVacode(String vacode) {
            this.vacode = vacode;
        }
    }


}
