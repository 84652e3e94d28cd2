/*
 * Holds a user's Rm profile: type, invitation code, status, rmId and two display flags. The field
 * notes above give the meanings of the type and status values; nothing here checks that a value is
 * in range.
 */
package com.finance.oneaset.entity;

public class RmUserBean {
    /**
     * type : 用户类型，1：C端，2：B 端。
     * code : rm 邀请码
     * status : rm 状态（0：未申请，1：已通过，2：审核中，3：未通过）
     * isShowEntrance : 是否展示个人中心专属理财师入口
     * isShowTips : 是否展示个人中心专属理财师入口的 tips
     */

    private int type;
    private String code;
    private int status;
    private boolean isShowEntrance;
    private boolean isShowTips;
    private int rmId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The accessors carry a doubled prefix (isIsShowEntrance, setIsShowEntrance, isIsShowTips,
     * setIsShowTips), so callers must use these exact names.
     */
    public boolean isIsShowEntrance() {
        return isShowEntrance;
    }

    public void setIsShowEntrance(boolean isShowEntrance) {
        this.isShowEntrance = isShowEntrance;
    }

    public boolean isIsShowTips() {
        return isShowTips;
    }

    public void setIsShowTips(boolean isShowTips) {
        this.isShowTips = isShowTips;
    }

    public int getRmId() {
        return rmId;
    }

    public void setRmId(int rmId) {
        this.rmId = rmId;
    }
}
