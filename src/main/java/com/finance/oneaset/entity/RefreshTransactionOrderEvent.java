/*
 * Event object carrying a type value; the constructor overwrites the default of 1.
 */
package com.finance.oneaset.entity;

//状态改变后刷新
public class RefreshTransactionOrderEvent {
    public int type = 1;// 1 我的咨询用户  2.我的交易用户

    public RefreshTransactionOrderEvent(int type) {
        this.type = type;
    }
}
