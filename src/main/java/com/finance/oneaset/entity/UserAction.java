/*
 * Final data class with private fields and final getters and setters for a user id, an avatar
 * string, an int action code and a description. Nothing here validates or converts the values.
 */
package com.finance.oneaset.entity;

/**
 * 用户动态、进度条（数据类）
 *
 */

public final class UserAction {

    /**
     * uid
     */
    private String uid;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 被邀请好友、投资金额、开立基金账户
     */
    private int action;
    /**
     * 动态内容
     */
    private String actionDesc;

    public final String getUid() {
        return uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the raw code; this class defines no constants for its values.
     */
    public final int getAction() {
        return action;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final String getActionDesc() {
        return actionDesc;
    }

    public final void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }
}
