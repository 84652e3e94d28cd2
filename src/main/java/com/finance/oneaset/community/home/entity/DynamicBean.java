/*
 * Holds one feed item: author fields, a nested TimelineInfoBean with the post body and counters,
 * and optional product data in raw and typed form. getViewHolderFactoryType picks a view type from
 * listElementType and productType. Instances cross Android component boundaries as a Parcelable:
 * writeToParcel writes twelve scalar fields, the Parcel constructor reads them back in the same
 * order, and CREATOR builds single instances and arrays on the receiving side. timelineInfo,
 * productInfo and product are not written to the parcel.
 */
package com.finance.oneaset.community.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import sorting.ComparableBase;

import com.finance.oneaset.community.home.entity.product.Product;
import com.google.gson.JsonObject;

import java.util.List;

public class DynamicBean extends ComparableBase implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR to rebuild DynamicBean objects from
     * a Parcel; unmarshalling fails without it.
     */
    public static final Creator<DynamicBean> CREATOR = new Creator<DynamicBean>() {
        @Override
        public DynamicBean createFromParcel(Parcel source) {
            return new DynamicBean(source);
        }

        @Override
        public DynamicBean[] newArray(int size) {
            return new DynamicBean[size];
        }
    };
    private String id;
    private long publishTime;
    private TimelineInfoBean timelineInfo;
    private String uid;
    private String userName;
    private String avatar;
    private int vipLevel;
    /**
     * isSelf, isKol and isOfficial are each written to the parcel as one byte, 1 for true and 0
     * for false.
     */
    private boolean isSelf;
    private boolean isKol;
    private int followStatus;
    private boolean isOfficial;
    private int listElementType;
    /**
     * Raw product JSON kept as a Gson tree. The typed product field below is separate, and nothing
     * in this class converts one into the other.
     */
    private JsonObject productInfo;
    private int productType;
    private Product product;

    public DynamicBean() {
    }

    /**
     * Sets only the product; every other field keeps its default of null, 0 or false.
     */
    public DynamicBean(Product product) {
        this.product = product;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, dropping or
     * reordering a read here without the same change there shifts every later value. timelineInfo,
     * productInfo and product are not read and stay null on an instance built this way.
     */
    protected DynamicBean(Parcel in) {
        this.id = in.readString();
        this.publishTime = in.readLong();
        this.uid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.vipLevel = in.readInt();
        // Any nonzero byte reads back as true, which matches the 1 that writeToParcel writes for
        // true.
        this.isSelf = in.readByte() != 0;
        this.isKol = in.readByte() != 0;
        this.followStatus = in.readInt();
        this.isOfficial = in.readByte() != 0;
        this.listElementType = in.readInt();
        this.productType = in.readInt();
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getId() {
        return id;
    }

    public int getListElementType() {
        return listElementType;
    }

    public Product getProduct() {
        return product;
    }

    public JsonObject getProductInfo() {
        return productInfo;
    }

    public int getProductType() {
        return productType;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public TimelineInfoBean getTimelineInfo() {
        return timelineInfo;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * listElementType 为 30 时按 productType 区分视图，否则按 listElementType
     */
    public int getViewHolderFactoryType() {
        // For example, listElementType 30 with productType 4 gives 4, while listElementType 7 with
        // productType 4 gives 7, because productType counts only when listElementType equals 30.
        return listElementType == 30 ? productType : listElementType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * The getter names double the "is" prefix, as in isIsKol, to match the field name isKol.
     */
    public boolean isIsKol() {
        return isKol;
    }

    public boolean isIsOfficial() {
        return isOfficial;
    }

    public boolean isIsSelf() {
        return isSelf;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsKol(boolean isKol) {
        this.isKol = isKol;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setListElementType(int listElementType) {
        this.listElementType = listElementType;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductInfo(JsonObject productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setTimelineInfo(TimelineInfoBean timelineInfo) {
        this.timelineInfo = timelineInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.publishTime);
        dest.writeString(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.vipLevel);
        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKol ? (byte) 1 : (byte) 0);
        dest.writeInt(this.followStatus);
        dest.writeByte(this.isOfficial ? (byte) 1 : (byte) 0);
        dest.writeInt(this.listElementType);
        dest.writeInt(this.productType);
    }

    /**
     * Post body and engagement counters for the feed item. This nested class is not Parcelable,
     * and writeToParcel does not carry it.
     */
    public static class TimelineInfoBean {
        private int commentCount;
        private String content;
        private String id;
        private List<String> imageList;
        private int praiseCount;
        private int praiseStatus;
        private long publishTime;
        private int recommendStatus;
        private int shareCount;
        private String topicId;
        private String topicName;
        private boolean isFavorite;
        /**
         * spanned is stored next to the raw content, but nothing in this class derives it from
         * content; its value is whatever was last passed to setSpanned.
         */
        private CharSequence spanned;

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getPraiseStatus() {
            return praiseStatus;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public int getShareCount() {
            return shareCount;
        }

        public CharSequence getSpanned() {
            return spanned;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public boolean isFavorite() {
            return isFavorite;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFavorite(boolean favorite) {
            // The parameter is named favorite, not isFavorite, so the bare name isFavorite refers
            // to the field and needs no this. prefix.
            isFavorite = favorite;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setPraiseStatus(int praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setSpanned(CharSequence spanned) {
            this.spanned = spanned;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
