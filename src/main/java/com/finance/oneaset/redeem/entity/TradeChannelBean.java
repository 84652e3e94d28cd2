/*
 * Wraps one BankInfoBean, so bank choices are reached through getBank().
 */
package com.finance.oneaset.redeem.entity;

public class TradeChannelBean {

    private BankInfoBean bank;

    public BankInfoBean getBank() {
        return bank;
    }

    public void setBank(BankInfoBean bank) {
        this.bank = bank;
    }
}
