/*
 * Holds the figures for an asset summary: total, last and total income, continue interest, matured
 * amount, unpaid order count and VIP level. It also carries status flags and strings, plus two
 * nested holders describing an annual and a monthly report entry. There is no logic. Until set,
 * numeric fields are 0, booleans are false, and strings and nested holders are null, so readers
 * must handle those defaults. Most state is private behind getter and setter pairs, while
 * AnnualReportColumnBean exposes public fields directly.
 */
package com.finance.oneaset.order.entity;

public class AssetIndexBean {

    /**
     * Amounts and incomes are held as double values, and no rounding or formatting happens in this
     * class.
     */
    private double total;
    private double lastIncome;
    private double totalIncome;
    private double continueInterest;
    private String assetsMsg;
    /**
     * Read through isAssetsStatus; it defaults to false until set.
     */
    private boolean assetsStatus;
    /**
     * A plain int count; nothing here keeps it non-negative or ties it to any order list.
     */
    private int unpaidOrderCount;
    private int vipLevel;//vip等级
    /**
     * The accessor keeps the field's "has" wording after the "is" prefix, giving
     * isHasProcessingUnread.
     */
    private boolean hasProcessingUnread;
    private String backgroundImage; //资产首页背景图url
    private String clearingStatus;
    /**
     * Null until setAnnualReportBanner is called, so callers must check it before reading the
     * title or URL.
     */
    private AnnualReportColumnBean annualReportBanner;
    /**
     * Null until set, like annualReportBanner; the getter returns the stored reference without
     * copying it.
     */
    private MonthlyReportColumnBean monthlyReportColumn;
    private double maturedAmount;
    private String maturedQaContent;

    /**
     * Has public fields and no accessors, so its title and URL are read and written directly, and
     * both may be null.
     */
    public static class AnnualReportColumnBean {
        public String reportTitle;
        public String reportUrl;
    }


    public String getAssetsMsg() {
        return assetsMsg;
    }

    public AnnualReportColumnBean getAnnualReportBanner() {
        return annualReportBanner;
    }

    public void setAnnualReportBanner(AnnualReportColumnBean annualReportBanner) {
        this.annualReportBanner = annualReportBanner;
    }

    public void setAssetsMsg(String assetsMsg) {
        this.assetsMsg = assetsMsg;
    }

    public boolean isAssetsStatus() {
        return assetsStatus;
    }


    public void setAssetsStatus(boolean assetsStatus) {
        this.assetsStatus = assetsStatus;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getLastIncome() {
        return lastIncome;
    }

    public void setLastIncome(double lastIncome) {
        this.lastIncome = lastIncome;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getUnpaidOrderCount() {
        return unpaidOrderCount;
    }

    public void setUnpaidOrderCount(int unpaidOrderCount) {
        this.unpaidOrderCount = unpaidOrderCount;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isHasProcessingUnread() {
        return hasProcessingUnread;
    }

    public void setHasProcessingUnread(boolean hasProcessingUnread) {
        this.hasProcessingUnread = hasProcessingUnread;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public double getContinueInterest() {
        return continueInterest;
    }

    public void setContinueInterest(double continueInterest) {
        this.continueInterest = continueInterest;
    }

    public String getClearingStatus() {
        return clearingStatus;
    }

    public void setClearingStatus(String clearingStatus) {
        this.clearingStatus = clearingStatus;
    }

    public MonthlyReportColumnBean getMonthlyReportColumn() {
        return monthlyReportColumn;
    }

    public void setMonthlyReportColumn(
        MonthlyReportColumnBean monthlyReportColumn) {
        this.monthlyReportColumn = monthlyReportColumn;
    }

    public double getMaturedAmount() {
        return maturedAmount;
    }

    public void setMaturedAmount(double maturedAmount) {
        this.maturedAmount = maturedAmount;
    }

    public String getMaturedQaContent() {
        return maturedQaContent;
    }

    public void setMaturedQaContent(String maturedQaContent) {
        this.maturedQaContent = maturedQaContent;
    }

    /**
     * Field names starting with "is" keep that word in their accessors, giving
     * isIsMonthlyReportNew and setIsShowMonthlyReport rather than isMonthlyReportNew.
     */
    public static class MonthlyReportColumnBean {
        private String monthlyReportTitle;
        private String monthlyReportContent;
        private String monthlyReportUrl;
        /**
         * Both flags default to false, so a freshly built column reports as neither new nor shown
         * until its setters are called.
         */
        private boolean isMonthlyReportNew;
        private boolean isShowMonthlyReport;

        public String getMonthlyReportTitle() {
            return monthlyReportTitle;
        }

        public void setMonthlyReportTitle(String monthlyReportTitle) {
            this.monthlyReportTitle = monthlyReportTitle;
        }

        public String getMonthlyReportContent() {
            return monthlyReportContent;
        }

        public void setMonthlyReportContent(String monthlyReportContent) {
            this.monthlyReportContent = monthlyReportContent;
        }

        public boolean isIsMonthlyReportNew() {
            return isMonthlyReportNew;
        }

        public void setIsMonthlyReportNew(boolean isMonthlyReportNew) {
            this.isMonthlyReportNew = isMonthlyReportNew;
        }

        public boolean isIsShowMonthlyReport() {
            return isShowMonthlyReport;
        }

        public void setIsShowMonthlyReport(boolean isShowMonthlyReport) {
            this.isShowMonthlyReport = isShowMonthlyReport;
        }

        public String getMonthlyReportUrl() {
            return monthlyReportUrl;
        }

        public void setMonthlyReportUrl(String monthlyReportUrl) {
            this.monthlyReportUrl = monthlyReportUrl;
        }
    }
}
