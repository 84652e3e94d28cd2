/*
 * Holds a channel's bank payment choices: a numeric channel type, one default BankBean and a list
 * of BankBeans. Setters keep the objects as passed, and each field stays null or zero until it is
 * set.
 */
package com.finance.oneaset.gredemption.entity;

import com.finance.oneaset.redeem.entity.BankBean;

import java.util.List;

public class BankInfoBean {
    private long channelType;
    private BankBean defaultBank;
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
