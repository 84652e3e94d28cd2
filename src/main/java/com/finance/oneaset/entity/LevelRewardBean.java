/*
 * Describes one level with its status, message title and text, and a list of rewards, and lets
 * both it and each nested RewardBean pass through an Android Parcel. Each class pairs
 * writeToParcel with a Parcel-reading constructor that CREATOR calls. The two must handle fields
 * in exactly the same order, because a Parcel stores values by position, not by name.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LevelRewardBean implements Parcelable {
    /**
     * Used by the platform to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray makes an empty typed array of the given size.
     */
    public static final Creator<LevelRewardBean> CREATOR = new Creator<LevelRewardBean>() {

        @Override
        public LevelRewardBean createFromParcel(Parcel parcel) {
            return new LevelRewardBean(parcel);
        }

        @Override
        public LevelRewardBean[] newArray(int i) {
            return new LevelRewardBean[i];
        }
    };
    private int level;
    private String msgContent;
    private String msgTitle;
    private List<RewardBean> reward;
    private int status;

    public int describeContents() {
        return 0;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMsgContent() {
        return this.msgContent;
    }

    public String getMsgTitle() {
        return this.msgTitle;
    }

    public List<RewardBean> getReward() {
        return this.reward;
    }

    public int getStatus() {
        return this.status;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setReward(List<RewardBean> reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.level);
        parcel.writeInt(this.status);
        parcel.writeString(this.msgTitle);
        parcel.writeString(this.msgContent);
        // writeList writes each reward as a tagged value, so the reader must supply a class loader
        // that can find RewardBean.
        parcel.writeList(this.reward);
    }

    public static class RewardBean implements Parcelable {
        public static final Creator<RewardBean> CREATOR = new Creator<RewardBean>() {

            @Override
            public RewardBean createFromParcel(Parcel parcel) {
                return new RewardBean(parcel);
            }

            @Override
            public RewardBean[] newArray(int i) {
                return new RewardBean[i];
            }
        };
        private String title;
        private String type;
        private String value;

        public int describeContents() {
            return 0;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void writeToParcel(Parcel parcel, int i) {
            // Type is written before title here, unlike the field declaration order; the Parcel
            // constructor below reads in the same type, title, value order.
            parcel.writeString(this.type);
            parcel.writeString(this.title);
            parcel.writeString(this.value);
        }

        public RewardBean() {
        }

        protected RewardBean(Parcel parcel) {
            this.type = parcel.readString();
            this.title = parcel.readString();
            this.value = parcel.readString();
        }
    }

    public LevelRewardBean() {
    }

    protected LevelRewardBean(Parcel parcel) {
        this.level = parcel.readInt();
        this.status = parcel.readInt();
        this.msgTitle = parcel.readString();
        this.msgContent = parcel.readString();
        // A fresh ArrayList is assigned first because readList adds into an existing list rather
        // than returning one, so reward comes back as a new list instance, not the writer's.
        this.reward = new ArrayList();
        parcel.readList(this.reward, RewardBean.class.getClassLoader());
    }
}
