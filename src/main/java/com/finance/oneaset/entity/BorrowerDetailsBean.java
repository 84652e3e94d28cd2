/*
 * Read-only borrower and loan details: the class never assigns its fields, so each getter returns
 * whatever was written into the field, or null; dates and amounts are kept as display strings and
 * are not parsed.
 */
package com.finance.oneaset.entity;

/**
 * A borrower's details and the links to the signed loan and insurance contracts.
 */
public class BorrowerDetailsBean {

    private String userName;
    private String idNumber;
    private String occupation;
    private String loanPurpose;
    private String amountDesc;
    private String creditScoreDesc;
    private String loanDate;
    private String repaymentDate;
    private String signContractLink;
    /**
     * Unlike signContractLink, this link is a public field with no getter.
     */
    public String insureContractLink;

    public String getUserName() {
        return userName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public String getCreditScoreDesc() {
        return creditScoreDesc;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public String getSignContractLink() {
        return signContractLink;
    }
}
