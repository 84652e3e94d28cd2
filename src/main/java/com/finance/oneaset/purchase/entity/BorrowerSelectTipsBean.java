/*
 * Pairs a count and an amount, each with its display string.
 */
package com.finance.oneaset.purchase.entity;

/**
 * 选标记录，汇总数据
 */
public class BorrowerSelectTipsBean {
    public long count;
    public String countDesc;
    public double amount;
    public String amountDesc;
}
