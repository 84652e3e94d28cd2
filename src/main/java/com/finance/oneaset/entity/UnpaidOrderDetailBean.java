/*
 * Parcelable detail of an unpaid order. It holds display-ready strings such as amount, rate and
 * income, times as longs, settings for automatic continuation, and two nested lists. Values come
 * in through the setters after the no-argument constructor, and cross component boundaries through
 * writeToParcel and the Parcel constructor, which must agree on field order. BankExplainsBean is
 * itself Parcelable so its list can go through writeTypedList, and the backPlans list relies on
 * BackPlanBean's CREATOR in the same way. couponIncome is the one field that never enters the
 * parcel.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UnpaidOrderDetailBean implements Parcelable {

    private long orderId;

    private String virtualAccount;

    private String amount;

    /**
     * 周期（带单位）：7 RM
     */
    private String periodFormat;
    /**
     * 回报率 ：17%
     */
    private String rateFormat;

    /**
     * 预期收益（带单位）
     * example: 5 RM
     */
    private String expectIncome;

    /**
     * 投资总额（包含优惠券）
     * example: 5 RM
     */
    private String totalReturn;

    /**
     * example: 5 RM
     */
    private String couponFormat;

    /**
     * 每日收益数量
     * example: 5 RM
     */
    private String incomeOfDay;

    /**
     * 时间轴购买时间点
     */
    private long timeOfIncome;

    /**
     * 到期时间
     */
    private long endTime;



    private String productName;
    private String bankName;
    private String bankIconUrl;

    /**
     * Typed as Object, so any value can be stored. It is not written to the Parcel, so a copy
     * rebuilt from one has this field null.
     */
    private Object couponIncome;

    /**
     * An int, unlike the long time fields above; it travels through the parcel with writeInt and
     * readInt.
     */
    private int expiredMs;



    //智投
    private int autoContinue;
    private boolean autoBtn;
    private String autoContent;
    private String autoLabel;
    private String autoQaTitle;
    private String autoQaContent;

    private String lendAmount;
    private boolean isBatch;

    /**
     * Either list may be null. writeTypedList records a null list as a length of -1, and
     * createTypedArrayList turns that back into null, so null survives a round trip rather than
     * becoming an empty list.
     */
    private List<BankExplainsBean> bankExplains;
    private List<BackPlanBean> backPlans;

    /**
     * Reads fields in writeToParcel's order, which is not declaration order: bankIconUrl comes
     * before bankName and productName. Any new field must be written and read at the same position
     * in both methods, or every later value is read from the wrong slot.
     */
    protected UnpaidOrderDetailBean(Parcel in) {
        orderId = in.readLong();
        virtualAccount = in.readString();
        amount = in.readString();
        bankIconUrl = in.readString();
        bankName = in.readString();
        productName = in.readString();
        periodFormat = in.readString();
        rateFormat = in.readString();
        expectIncome = in.readString();
        totalReturn = in.readString();
        couponFormat = in.readString();
        incomeOfDay = in.readString();
        timeOfIncome = in.readLong();
        endTime = in.readLong();
        expiredMs = in.readInt();
        autoContinue = in.readInt();
        // Booleans travel as one byte each, 1 for true and 0 for false; any non-zero byte reads
        // back as true, and isBatch below follows the same scheme.
        autoBtn = in.readByte() != 0;
        autoContent = in.readString();
        autoLabel = in.readString();
        autoQaTitle = in.readString();
        autoQaContent = in.readString();
        lendAmount = in.readString();
        isBatch = in.readByte() != 0;
        // Each element is rebuilt with the nested type's CREATOR, so the element type must match
        // what writeTypedList wrote at this position.
        bankExplains = in.createTypedArrayList(BankExplainsBean.CREATOR);
        backPlans = in.createTypedArrayList(BackPlanBean.CREATOR);
    }

    /**
     * Leaves every field at its default (0, false or null) for callers that fill values through
     * setters.
     */
    public UnpaidOrderDetailBean() {
    }


    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public void setBankIconUrl(String bankIconUrl) {
        this.bankIconUrl = bankIconUrl;
    }

    public String getPeriodFormat() {
        return periodFormat;
    }

    public int getExpiredMs() {
        return expiredMs;
    }

    public Object getCouponIncome() {
        return couponIncome;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getTimeOfIncome() {
        return timeOfIncome;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public int getAutoContinue() {
        return autoContinue;
    }

    public boolean isAutoBtn() {
        return autoBtn;
    }

    public String getAutoContent() {
        return autoContent;
    }

    public String getAutoLabel() {
        return autoLabel;
    }

    public String getAutoQaTitle() {
        return autoQaTitle;
    }

    public String getAutoQaContent() {
        return autoQaContent;
    }


    public String getLendAmount() {
        return lendAmount;
    }

    public boolean isBatch() {
        return isBatch;
    }

    public List<BankExplainsBean> getBankExplains() {
        return bankExplains;
    }

    public String getCouponFormat() {
        return couponFormat;
    }

    public String getIncomeOfDay() {
        return incomeOfDay;
    }

    public String getProductName() {
        return productName;
    }

    public String getExpectIncome() {
        return expectIncome;
    }

    /**
     * Returns the backPlans field under a different name; the matching setter uses the same name.
     */
    public List<BackPlanBean> getBackPlansBeans() {
        return backPlans;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getRateFormat() {
        return rateFormat;
    }

    public String getTotalReturn() {
        return totalReturn;
    }

    public void setTimeOfIncome(long timeOfIncome) {
        this.timeOfIncome = timeOfIncome;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPeriodFormat(String periodFormat) {
        this.periodFormat = periodFormat;
    }

    public void setRateFormat(String rateFormat) {
        this.rateFormat = rateFormat;
    }

    public void setExpectIncome(String expectIncome) {
        this.expectIncome = expectIncome;
    }

    public void setTotalReturn(String totalReturn) {
        this.totalReturn = totalReturn;
    }

    public void setCouponFormat(String couponFormat) {
        this.couponFormat = couponFormat;
    }

    public void setIncomeOfDay(String incomeOfDay) {
        this.incomeOfDay = incomeOfDay;
    }

    public void setBackPlansBeans(List<BackPlanBean> backPlans) {
        this.backPlans = backPlans;
    }

    public void setBankExplains(List<BankExplainsBean> bankExplains) {
        this.bankExplains = bankExplains;
    }

    public void setCouponIncome(Object couponIncome) {
        this.couponIncome = couponIncome;
    }

    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }

    public void setExpiredMs(int expiredMs) {
        this.expiredMs = expiredMs;
    }

    public void setBatch(boolean batch) {
        isBatch = batch;
    }

    /**
     * Mirror of the Parcel constructor: 25 values in a fixed order, with couponIncome left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderId);
        dest.writeString(virtualAccount);
        dest.writeString(amount);
        dest.writeString(bankIconUrl);
        dest.writeString(bankName);
        dest.writeString(productName);
        dest.writeString(periodFormat);
        dest.writeString(rateFormat);
        dest.writeString(expectIncome);
        dest.writeString(totalReturn);
        dest.writeString(couponFormat);
        dest.writeString(incomeOfDay);
        dest.writeLong(timeOfIncome);
        dest.writeLong(endTime);
        dest.writeInt(expiredMs);
        dest.writeInt(autoContinue);
        dest.writeByte((byte) (autoBtn ? 1 : 0));
        dest.writeString(autoContent);
        dest.writeString(autoLabel);
        dest.writeString(autoQaTitle);
        dest.writeString(autoQaContent);
        dest.writeString(lendAmount);
        dest.writeByte((byte) (isBatch ? 1 : 0));
        dest.writeTypedList(bankExplains);
        dest.writeTypedList(backPlans);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor and sizes arrays for the
     * framework.
     */
    public static final Creator<UnpaidOrderDetailBean> CREATOR = new Creator<UnpaidOrderDetailBean>() {
        @Override
        public UnpaidOrderDetailBean createFromParcel(Parcel in) {
            return new UnpaidOrderDetailBean(in);
        }

        @Override
        public UnpaidOrderDetailBean[] newArray(int size) {
            return new UnpaidOrderDetailBean[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    /**
     * Parcelable group of a title, a subhead and a list of strings. Having a CREATOR lets the
     * outer class write and read a list of these with writeTypedList and createTypedArrayList.
     */
    public static class BankExplainsBean implements Parcelable{
        /**
         * title : K0XPvqH7xn/mMgaKbCC37g==
         * subhead : TLPIfM0gC74GsY40MI9ydA==
         * dataList : ["xRIr+Djutu0m+sHB6ZGB5xhMxXciYSUrzQJUujfU1+Y="]
         */

        private String title;
        private String subhead;
        private List<String> dataList;

        /**
         * Leaves all three fields null.
         */
        public BankExplainsBean() {
        }

        /**
         * Reads title, then subhead, then the string list, matching writeToParcel below;
         * createStringArrayList gives null back when a null list was written.
         */
        protected BankExplainsBean(Parcel in) {
            title = in.readString();
            subhead = in.readString();
            dataList = in.createStringArrayList();
        }

        public static final Creator<BankExplainsBean> CREATOR = new Creator<BankExplainsBean>() {
            @Override
            public BankExplainsBean createFromParcel(Parcel in) {
                return new BankExplainsBean(in);
            }

            @Override
            public BankExplainsBean[] newArray(int size) {
                return new BankExplainsBean[size];
            }
        };

        public List<String> getDataList() {
            return dataList;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getTitle() {
            return title;
        }

        public void setDataList(List<String> dataList) {
            this.dataList = dataList;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Keep this order in step with the Parcel constructor: two strings, then the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(subhead);
            dest.writeStringList(dataList);
        }
    }





}
