/*
 * Holds two int codes: the account-opening status and whether opening is online.
 */
package com.finance.oneaset.entity;

public class FundStatus {

    //开户状态
    public int openAccountStatus;

    //是否在线开户
    public int status;
}
