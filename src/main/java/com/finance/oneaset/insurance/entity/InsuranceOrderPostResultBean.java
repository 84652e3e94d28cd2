/*
 * Holds the reply to a posted insurance order: order id, product code, proposal number, premium
 * and sum insured. Every amount is a primitive long, unlike the double premium in
 * InsuranceOrderInformationConfirmBean, so a fractional value can't be stored here.
 */
package com.finance.oneaset.insurance.entity;

public class InsuranceOrderPostResultBean {

    private long insurancePremium;
    /**
     * Primitive, so an absent id reads 0.
     */
    private long insureOrderId;
    private String productCode;
    private String proposalNo;
    private long sumInsured;

    public long getInsurancePremium() {
        return insurancePremium;
    }

    public long getInsureOrderId() {
        return insureOrderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProposalNo() {
        return proposalNo;
    }

    public long getSumInsured() {
        return sumInsured;
    }

    public void setInsurancePremium(long insurancePremium) {
        this.insurancePremium = insurancePremium;
    }

    public void setInsureOrderId(long insureOrderId) {
        this.insureOrderId = insureOrderId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = proposalNo;
    }

    public void setSumInsured(long sumInsured) {
        this.sumInsured = sumInsured;
    }
}
