/*
 * Holds one channel's bank choices: a numeric channel type, a default BankBean and a list of
 * BankBean entries, each read and written through plain accessors.
 */
package com.finance.oneaset.redeem.entity;

import java.util.List;

public class BankInfoBean {

    private long channelType;
    private BankBean defaultBank;
    /**
     * Nothing here ties defaultBank to an entry of list, and both stay null until their setters
     * run.
     */
    private List<BankBean> list;

    public long getChannelType() {
        return channelType;
    }

    public BankBean getDefaultBank() {
        return defaultBank;
    }

    public List<BankBean> getList() {
        return list;
    }

    public void setChannelType(long channelType) {
        this.channelType = channelType;
    }

    public void setDefaultBank(BankBean defaultBank) {
        this.defaultBank = defaultBank;
    }

    public void setList(List<BankBean> list) {
        this.list = list;
    }


}
