/*
 * Result of claiming a daily task reward: a success flag with error code and message, the user id,
 * the wealth amount, and whether and which kind of popup to show, all held through plain
 * accessors.
 */
package com.finance.oneaset.home.entity;

public class DailyTaskRewardBean {
    /**
     * Defaults to false, so an instance whose fields were never filled reads as a failed result.
     */
    private boolean success;
    private String errCode;
    private String errMsg;
    private String uid;
    private int wealth;
    /**
     * needPop and popType are separate fields; popType reads 0 when never set, whatever needPop
     * holds.
     */
    private boolean needPop;
    private int popType;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getPopType() {
        return popType;
    }

    public String getUid() {
        return uid;
    }

    public int getWealth() {
        return wealth;
    }

    public boolean isNeedPop() {
        return needPop;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setNeedPop(boolean needPop) {
        this.needPop = needPop;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWealth(int wealth) {
        this.wealth = wealth;
    }
}
