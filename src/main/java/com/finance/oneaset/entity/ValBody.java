/*
 * Groups the values of a validation submission: an account number, holder name, numeric bank id, a
 * list of description image strings and an identification string. Each field is filled only
 * through its setter; the class has no getters or other logic, and unset fields stay null, or 0
 * for bankId.
 */
package com.finance.oneaset.entity;

import java.util.List;

/**
 * validation submit body
 */
public class ValBody {

    private String accountNo;
    private String bankHoldName;
    private long bankId;
    private List<String> descImages;
    private String identification;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankHoldName(String bankHoldName) {
        this.bankHoldName = bankHoldName;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public void setDescImages(List<String> descImages) {
        this.descImages = descImages;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }
}
