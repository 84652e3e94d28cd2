/*
 * Mutable pair of a long wealth amount and a string level, set through the constructor and
 * changeable afterwards through setters. membershipLevel is stored as given, including null.
 */
package com.finance.oneaset.entity;

/**
 * 类描述：user vip 等级信息，其中包含静态资产和 vip 等级
 */
public class UserVipInfo {

    private long currentWealth;
    private String membershipLevel;

    public UserVipInfo(long currentWealth, String membershipLevel) {
        this.currentWealth = currentWealth;
        this.membershipLevel = membershipLevel;
    }

    public long getCurrentWealth() {
        return currentWealth;
    }

    public String getMembershipLevel() {
        return membershipLevel;
    }

    public void setCurrentWealth(long currentWealth) {
        this.currentWealth = currentWealth;
    }

    public void setMembershipLevel(String membershipLevel) {
        this.membershipLevel = membershipLevel;
    }
}
