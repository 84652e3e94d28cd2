/*
 * Splits a user's tasks into two lists of the same ReceivedBean type, received and unReceived,
 * each with a getter and setter. ReceivedBean is a flat record of a task's text, an image string,
 * numeric codes and reward amounts. There is no Parcelable or Serializable support, so instances
 * are passed as plain objects. Neither list is created here, so either stays null until set.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class UserTaskBean {

    /**
     * Both lists hold ReceivedBean, so the same item type is used on either side of the split.
     */
    private List<ReceivedBean> received;
    private List<ReceivedBean> unReceived;

    public List<ReceivedBean> getReceived() {
        return received;
    }

    public void setReceived(List<ReceivedBean> received) {
        this.received = received;
    }

    public List<ReceivedBean> getUnReceived() {
        return unReceived;
    }

    public void setUnReceived(List<ReceivedBean> unReceived) {
        this.unReceived = unReceived;
    }

    /**
     * Mutable record with one getter and setter per field and no logic. Every numeric field is an
     * int, so amount, levelPoint and coupon hold only whole numbers within int range.
     */
    public static class ReceivedBean {
        /**
         * name : Investasi kali ini
         * type : 2
         * status : 2
         * img :
         * msgTitle : Investasi kali ini
         * msgContent : Anda berhasil menyelesaikan misi Investasi kali ini dan mendapatkan hadiah!
         * levelPoint : 1000
         * amount : 1
         * coupon : 2
         * days : 0
         * parentId : 0
         * id : 398
         * redirectTab : 2
         */

        private String name;
        /**
         * type and status are raw int codes, with no constants or checks in this class.
         */
        private int type;
        private int status;
        private String img;
        private String msgTitle;
        private String msgContent;
        private int levelPoint;
        private int amount;
        private int coupon;
        private int days;
        /**
         * parentId and id are both plain ints; this class resolves no link between items.
         */
        private int parentId;
        private int id;
        /**
         * Stored as a bare int, with no mapping to a target in this class.
         */
        private int redirectTab;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public int getLevelPoint() {
            return levelPoint;
        }

        public void setLevelPoint(int levelPoint) {
            this.levelPoint = levelPoint;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRedirectTab() {
            return redirectTab;
        }

        public void setRedirectTab(int redirectTab) {
            this.redirectTab = redirectTab;
        }
    }

}
