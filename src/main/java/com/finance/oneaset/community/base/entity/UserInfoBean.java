/*
 * Immutable pair of a user name and id; getUrl returns the id unchanged.
 */
package com.finance.oneaset.community.base.entity;

public class UserInfoBean {

    public final String userName;
    public final String userId;

    public UserInfoBean(String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }

    public String getUrl() {
        return userId;
    }

}
