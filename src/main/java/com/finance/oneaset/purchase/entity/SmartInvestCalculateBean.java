/*
 * Holds an investment calculation result: coupon id, type, names and amounts, a status code and
 * message, base and increase amounts, the per-product parts, a total return and a coupon count.
 * The four int constants name status values from 0 to 3.
 */
package com.finance.oneaset.purchase.entity;

import java.util.List;

public class SmartInvestCalculateBean {
    public final static int NO_ERROR = 0;
    public final static int UN_AVAILABLE_COUPON = 1;
    public final static int INSUFFICIENT_QUOTA = 2;
    public final static int OTHER_ERROR = 3;

    public long couponId;
    public int couponType;
    public String couponTitle;
    public String couponName;
    public double useAmount;
    public double maxAmount;
    public int bizCode;
    public String bizMsg;
    public String priorName;
    public int priorCode;
    public double baseAmount;
    public double increaseAmount;
    public List<SmartInvestProductBean> parts;


    public double totalReturn;

    public int couponCount;

}
