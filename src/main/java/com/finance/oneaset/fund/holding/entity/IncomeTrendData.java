/*
 * Carries a list of daily earning points, each a date and an income, and is Serializable so that
 * ProfitChartFragment can pass it through its argument Bundle and read it back.
 */
package com.finance.oneaset.fund.holding.entity;

import java.io.Serializable;
import java.util.List;

public class IncomeTrendData implements Serializable {
    /**
     * ProfitChartFragment iterates this list directly, so it must be set and non-empty before the
     * chart view is built.
     */
    private List<DailyEarningData> dailyEarningDataList;

    public List<DailyEarningData> getDailyEarningDataList() {
        return dailyEarningDataList;
    }

    public void setDailyEarningDataList(List<DailyEarningData> dailyEarningDataList) {
        this.dailyEarningDataList = dailyEarningDataList;
    }

    /**
     * Must also be Serializable, because serializing the outer object writes every element of the
     * list.
     */
    public static class DailyEarningData implements Serializable{
        private long date;
        private double income;
        public int index;

        public long getDate() {
            return date;
        }

        public double getIncome() {
            return income;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setIncome(double income) {
            this.income = income;
        }
    }
}
