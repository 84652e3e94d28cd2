/*
 * Holds an investment count and a total invested amount, each behind a getter and setter; both are
 * zero until set.
 */
package com.finance.oneaset.entity;

public class RmOrderDetailBean{


    /**
     * invest_cnt : 3
     * invest_amount : 123123123
     */

    private int investCnt;
    private double investAmount;

    public double getInvestAmount() {
        return investAmount;
    }

    public int getInvestCnt() {
        return investCnt;
    }

    public void setInvestAmount(double investAmount) {
        this.investAmount = investAmount;
    }

    public void setInvestCnt(int investCnt) {
        this.investCnt = investCnt;
    }
}
