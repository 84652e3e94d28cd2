/*
 * Holds one recommendation template: an id and a name, rates, income figures, a period with its
 * unit, and a list of label names. Each field has a plain getter and setter and no checks. The
 * class is not final, so subclasses can extend it, unlike the final beans beside it.
 */
package com.finance.oneaset.order.entity;

import java.util.List;

public class RecommendTemplateBean {
    private double addRate;
    private double continueIncome;
    private double firstIncome;
    private long id;
    /**
     * These two fields are doubles despite their is prefix, so callers compare them as numbers,
     * not booleans, and both start at 0.0.
     */
    private double isContinueRecommend;
    private double isMember;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through the getter. The field is null until set.
     */
    private List<String> labelNameList;
    private String name;
    /**
     * The period and its unit are separate ints, and nothing here defines which unit values are
     * valid or checks that the period is positive.
     */
    private int period;
    private int periodUnit;
    private double rate;

    public double getAddRate() {
        return this.addRate;
    }

    public double getContinueIncome() {
        return this.continueIncome;
    }

    public double getFirstIncome() {
        return this.firstIncome;
    }

    public long getId() {
        return this.id;
    }

    public double getIsContinueRecommend() {
        return this.isContinueRecommend;
    }

    public double getIsMember() {
        return this.isMember;
    }

    public List<String> getLabelNameList() {
        return this.labelNameList;
    }

    public String getName() {
        return this.name;
    }

    public int getPeriod() {
        return this.period;
    }

    public int getPeriodUnit() {
        return this.periodUnit;
    }

    public double getRate() {
        return this.rate;
    }

    public void setAddRate(double addRate) {
        this.addRate = addRate;
    }

    public void setContinueIncome(double continueIncome) {
        this.continueIncome = continueIncome;
    }

    public void setFirstIncome(double firstIncome) {
        this.firstIncome = firstIncome;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsContinueRecommend(double isContinueRecommend) {
        this.isContinueRecommend = isContinueRecommend;
    }

    public void setIsMember(double isMember) {
        this.isMember = isMember;
    }

    public void setLabelNameList(List<String> labelNameList) {
        this.labelNameList = labelNameList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
