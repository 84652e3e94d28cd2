/*
 * Holds one signature record: ids, order and serial numbers, amount, invest time, URL and a
 * signState flag.
 */
package com.finance.oneaset.entity;

public class SignatureItemBean {

    public long id;
    public String orderNo;
    public String serialNo;
    public double amount;
    public long investTime;
    public String url;
    public int signState;  //1:已签名；0:未签名
    public long signId;
}
