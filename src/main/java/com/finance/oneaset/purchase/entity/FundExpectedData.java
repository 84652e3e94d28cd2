/*
 * Holds the figures for an expected fund breakdown. Each amount is a double paired with a label
 * string, alongside coupon income, total back and income values, and start and end times as longs.
 * It also carries a list of BackPlanBean entries.
 */
package com.finance.oneaset.purchase.entity;

import com.finance.oneaset.entity.BackPlanBean;

import java.util.List;

/**
 * 资金去向接口
 */
public class FundExpectedData {
    public String couponFormat;//加息券文案
    public double couponIncome;//	加息券本息收益
    public String insureAmountSub;//	担保方
    public String insureAmountLabel;//	担保本息：
    public double insureAmount;
    public String insureAmountRemark;
    public String fundAmountLabel;//		出借本金
    public double fundAmount;
    public String paymentAmountLabel;//		代还本息：
    public double paymentAmount;
    public double totalBack;//			收回本息
    public String totalBackLabel;//	收回本息
    public String totalBackTip;
    public double totalIncome;//			预期总收益
    public double onceIncome;//			一次性回款收益
    public long startTime;
    public long endTime;
    public List<BackPlanBean> backPlans;

}
