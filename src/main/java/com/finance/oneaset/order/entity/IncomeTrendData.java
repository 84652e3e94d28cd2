/*
 * Serializable wrapper around a list of daily income points, each holding a long date and a double
 * income. It has no logic, and the list stays null until set.
 */
package com.finance.oneaset.order.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IncomeTrendData implements Serializable {

    /**
     * Gson maps this list to and from the JSON key "monthlyIncommeTrend", so the server's key must
     * match that exact spelling.
     */
    @SerializedName(value = "monthlyIncommeTrend")
    private List<DailyEarningData> dailyEarningDataList;

    public List<DailyEarningData> getDailyEarningDataList() {
        return dailyEarningDataList;
    }

    public void setDailyEarningDataList(
            List<DailyEarningData> dailyEarningDataList) {
        this.dailyEarningDataList = dailyEarningDataList;
    }

    public static class DailyEarningData implements Serializable {

        /**
         * Kept as a raw long; no unit or conversion appears in this class.
         */
        private long date;
        private double income;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }
    }
}
