/*
 * Receiver lookup result: user name, tip text, status code and phone number.
 */
package com.finance.oneaset.gold.gift.entity;

public class ReceiverInfo {
    public String userName;
    public String tip;
    public int status;
    public String phoneNum;
}
