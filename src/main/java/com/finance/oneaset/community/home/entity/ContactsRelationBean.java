/*
 * Splits contacts from one JSON response into two lists, lockList and unLockList. UnLockBean
 * entries carry every LockBean field plus isKol and status, read through the same inherited
 * getters.
 */
package com.finance.oneaset.community.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactsRelationBean {
    /**
     * Either list is null when its key is missing from the JSON, and iterating it without a null
     * check throws.
     */
    @SerializedName("lockList")
    private List<LockBean> lockList;
    @SerializedName("unLockList")
    private List<UnLockBean> unLockList;

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<LockBean> getLockList() {
        return lockList;
    }

    public List<UnLockBean> getUnLockList() {
        return unLockList;
    }

    public void setLockList(List<LockBean> lockList) {
        this.lockList = lockList;
    }

    public void setUnLockList(List<UnLockBean> unLockList) {
        this.unLockList = unLockList;
    }

    /**
     * Being static, it needs no enclosing ContactsRelationBean to be created. Here uid is an int,
     * unlike the String uid in CommunityUserBean.
     */
    public static class LockBean {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("level")
        private int level;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("uid")
        private int uid;

        public String getAvatar() {
            return avatar;
        }

        public int getLevel() {
            return level;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Gson also fills the fields inherited from LockBean, so one JSON object yields avatar, level,
     * nickName and uid alongside isKol and status.
     */
    public static class UnLockBean extends LockBean {

        @SerializedName("isKol")
        private int isKol;
        @SerializedName("status")
        private int status;

        public int getIsKol() {
            return isKol;
        }

        public int getStatus() {
            return status;
        }

        public void setIsKol(int isKol) {
            this.isKol = isKol;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
