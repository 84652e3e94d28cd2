/*
 * Holds one investor entry: an id plus a preformatted name, amount and time.
 */
package com.finance.oneaset.purchase.entity;

/**
 * 投资人弹框model
 */
public class InvesterDetailBean {

    public long id;
    public String userName;
    public String formatAmount;
    public String formatTime;
}
