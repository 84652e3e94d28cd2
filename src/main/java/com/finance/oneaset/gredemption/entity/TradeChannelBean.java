/*
 * Wraps a channel's bank options, the BankInfoBean under the bank key, in a single field.
 */
package com.finance.oneaset.gredemption.entity;

public class TradeChannelBean {
    private BankInfoBean bank;

    public BankInfoBean getBank() {
        return bank;
    }

    public void setBank(BankInfoBean bank) {
        this.bank = bank;
    }

}
