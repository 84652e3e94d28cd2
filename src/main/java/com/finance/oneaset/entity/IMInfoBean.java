/*
 * Holds one IM user's profile and message state behind plain getters and setters.
 */
package com.finance.oneaset.entity;

public class IMInfoBean {
    /**
     * IM 用户 id
     */
    private long imId;
    /**
     * IM 用户名称
     */
    private String imUserName;
    /**
     * IM 用户头像
     */
    private String imUserAvatar;
    /**
     * IM 用户类型
     */
    private int imUserType;
    /**
     * 是否在线
     */
    private boolean isOnline;
    /**
     * 未读消息数量
     */
    private int unreadMsgCount;
    /**
     * 是否有未读消息
     */
    private boolean hasUnreadMsg;

    public long getImId() {
        return imId;
    }

    public String getImUserAvatar() {
        return imUserAvatar;
    }

    public String getImUserName() {
        return imUserName;
    }

    public int getImUserType() {
        return imUserType;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    /**
     * Stored apart from unreadMsgCount, and nothing here keeps the two in step. A count above 0
     * can therefore sit alongside a false flag.
     */
    public boolean isHasUnreadMsg() {
        return hasUnreadMsg;
    }

    /**
     * Named isIsOnline because the field itself is isOnline; setIsOnline is its setter.
     */
    public boolean isIsOnline() {
        return isOnline;
    }

    public void setHasUnreadMsg(boolean hasUnreadMsg) {
        this.hasUnreadMsg = hasUnreadMsg;
    }

    /**
     * Takes an int that is widened to the long field; getImId returns a long.
     */
    public void setImId(int imId) {
        this.imId = imId;
    }

    public void setImUserAvatar(String imUserAvatar) {
        this.imUserAvatar = imUserAvatar;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public void setImUserType(int imUserType) {
        this.imUserType = imUserType;
    }

    public void setIsOnline(boolean online) {
        isOnline = online;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
