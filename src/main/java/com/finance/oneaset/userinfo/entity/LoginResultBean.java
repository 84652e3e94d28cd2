/*
 * Holds the gesture flag, accessToken, deviceToken and a topics list as public fields. toString
 * prints every field except topics.
 */
package com.finance.oneaset.userinfo.entity;

import java.util.List;

public class LoginResultBean {
    public boolean gesture;
    public String accessToken;
    public String deviceToken;
    public List<String> topics;

    @Override
    public String toString() {
        return "LoginResultBean{" +
                "accessToken='" + accessToken + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", gesture=" + gesture +
                '}';
    }
}
