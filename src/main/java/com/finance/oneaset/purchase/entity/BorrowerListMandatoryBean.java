/*
 * Models one page of a borrower list and carries it between Android components as a Parcelable.
 * The outer bean holds the ContentBean rows, a ChooseStatus summary of count and amount, QueueInfo
 * wait values, the invest amount with its display text, and a next-page token. The outer
 * writeToParcel hands the nested objects to their own writeToParcel methods. Every reader must
 * consume fields in exactly the order its writer produced them, because Parcel reads are
 * positional.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 借款人列表
 */
public class BorrowerListMandatoryBean implements Parcelable {
    public List<ContentBean> content;
    public String tipsInfo;
    public double investAmount;
    public String investAmountDesc;
    public ChooseStatus chooseStats;
    public QueueInfo queueInfo;
    /**
     * Kept private, unlike most fields here, so callers reach it only through getNextPage and
     * setNextPage. It is a String token, not a number, and this class never interprets it.
     */
    private String nextPage;

    public ChooseStatus getChooseStats() {
        return chooseStats;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }


    public void setChooseStats(ChooseStatus chooseStats) {
        this.chooseStats = chooseStats;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * Reads nextPage first, even though it is declared last, because writeToParcel writes it
     * first. Moving any line here without moving its twin in writeToParcel shifts every later
     * field.
     */
    protected BorrowerListMandatoryBean(Parcel in) {
        nextPage = in.readString();
        // Rebuilds the rows through ContentBean.CREATOR. A content list that was null when written
        // with writeTypedList comes back as null, not as an empty list.
        content = in.createTypedArrayList(ContentBean.CREATOR);
        tipsInfo = in.readString();
        investAmount = in.readDouble();
        investAmountDesc = in.readString();
        // Each nested Parcelable is read with its own class loader, so the class name that
        // writeParcelable stored ahead of the object can be resolved. A null chooseStats or
        // queueInfo round-trips as null.
        chooseStats = in.readParcelable(ChooseStatus.class.getClassLoader());
        queueInfo = in.readParcelable(QueueInfo.class.getClassLoader());
    }

    /**
     * Writes the same seven fields in the same order the Parcel constructor reads them, and passes
     * flags on to the nested Parcelables unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextPage);
        dest.writeTypedList(content);
        dest.writeString(tipsInfo);
        dest.writeDouble(investAmount);
        dest.writeString(investAmountDesc);
        dest.writeParcelable(chooseStats, flags);
        dest.writeParcelable(queueInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the bean from a Parcel and allocate typed arrays of it. This is the
     * public route into the protected Parcel constructor.
     */
    public static final Creator<BorrowerListMandatoryBean> CREATOR = new Creator<BorrowerListMandatoryBean>() {
        @Override
        public BorrowerListMandatoryBean createFromParcel(Parcel in) {
            return new BorrowerListMandatoryBean(in);
        }

        @Override
        public BorrowerListMandatoryBean[] newArray(int size) {
            return new BorrowerListMandatoryBean[size];
        }
    };

    /**
     * One borrower row on the page. Its private fields are reached through getters and setters,
     * while chooseStatus is public and has no accessor. All nine fields go into the Parcel,
     * starting with id and ending with chooseStatus.
     */
    public static class ContentBean implements Parcelable {

        /**
         * Stored as an int code; this class does not interpret its values.
         */
        public int chooseStatus;
        private double amount;
        private String amountDesc;
        private String categoryDesc;
        private String creditScoreDesc;
        private long id;
        private String orderId;
        private String periodDesc;
        private String userName;

        public double getAmount() {
            return amount;
        }

        public String getAmountDesc() {
            return amountDesc;
        }

        public String getCategoryDesc() {
            return categoryDesc;
        }

        public String getCreditScoreDesc() {
            return creditScoreDesc;
        }

        public long getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPeriodDesc() {
            return periodDesc;
        }

        public String getUserName() {
            return userName;
        }


        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAmountDesc(String amountDesc) {
            this.amountDesc = amountDesc;
        }

        public void setCategoryDesc(String categoryDesc) {
            this.categoryDesc = categoryDesc;
        }

        public void setCreditScoreDesc(String creditScoreDesc) {
            this.creditScoreDesc = creditScoreDesc;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPeriodDesc(String periodDesc) {
            this.periodDesc = periodDesc;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Writes id first, then the six strings, then amount as a double and chooseStatus last.
         * The Parcel constructor below must keep exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(orderId);
            dest.writeString(categoryDesc);
            dest.writeString(periodDesc);
            dest.writeString(userName);
            dest.writeString(creditScoreDesc);
            dest.writeString(amountDesc);
            dest.writeDouble(amount);
            dest.writeInt(chooseStatus);
        }

        /**
         * The no-argument constructor lets a row be created and filled through the setters before
         * it is parceled.
         */
        public ContentBean() {
        }

        protected ContentBean(Parcel in) {
            id = in.readLong();
            orderId = in.readString();
            categoryDesc = in.readString();
            periodDesc = in.readString();
            userName = in.readString();
            creditScoreDesc = in.readString();
            amountDesc = in.readString();
            amount = in.readDouble();
            chooseStatus = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }

    /**
     * Summary of the current selection: a count and an amount as numbers, each with a display
     * string. Its only declared constructor takes a Parcel.
     */
    public static class ChooseStatus implements Parcelable {
        public int count;
        public double amount;

        public String countDesc;
        public String amountDesc;

        /**
         * Reads count, amount, countDesc and amountDesc, the same order writeToParcel writes them.
         */
        protected ChooseStatus(Parcel in) {
            count = in.readInt();
            amount = in.readDouble();
            countDesc = in.readString();
            amountDesc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeDouble(amount);
            dest.writeString(countDesc);
            dest.writeString(amountDesc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ChooseStatus> CREATOR = new Creator<ChooseStatus>() {
            @Override
            public ChooseStatus createFromParcel(Parcel in) {
                return new ChooseStatus(in);
            }

            @Override
            public ChooseStatus[] newArray(int size) {
                return new ChooseStatus[size];
            }
        };
    }

    /**
     * Holds two second counts and exposes them through getters only. There are no setters, and the
     * only declared constructor reads both values from a Parcel.
     */
    public static class QueueInfo implements Parcelable {
        private long exceptSeconds;
        private long minWaitSeconds;

        public long getExceptSeconds() {
            return exceptSeconds;
        }

        public long getMinWaitSeconds() {
            return minWaitSeconds;
        }

        /**
         * Public, unlike the other Parcel constructors in this file. Reads exceptSeconds and then
         * minWaitSeconds, the order writeToParcel writes them.
         */
        public QueueInfo(Parcel in) {
            exceptSeconds = in.readLong();
            minWaitSeconds = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(exceptSeconds);
            dest.writeLong(minWaitSeconds);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<QueueInfo> CREATOR = new Creator<QueueInfo>() {
            @Override
            public QueueInfo createFromParcel(Parcel in) {
                return new QueueInfo(in);
            }

            @Override
            public QueueInfo[] newArray(int size) {
                return new QueueInfo[size];
            }
        };
    }
}
