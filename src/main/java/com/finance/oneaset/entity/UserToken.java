package com.finance.oneaset.entity;

/**
 * The session token handed to an H5 page as JSON.
 */
public class UserToken {

    private String token;

    public UserToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
