/*
 * Carries accessToken, biometricsId, biometricsTyp and the gesture flag as public fields. toString
 * prints all four and quotes biometricsTyp like the string fields.
 */
package com.finance.oneaset.userinfo.entity;

public class BiometricLoginBean {
    public String accessToken;
    public String biometricsId;
    public int biometricsTyp;
    public boolean gesture;

    @Override
    public String toString() {
        return "BiometricLoginBean{" +
                "accessToken='" + accessToken + '\'' +
                ", biometricsId='" + biometricsId + '\'' +
                ", biometricsTyp='" + biometricsTyp + '\'' +
                ", gesture=" + gesture +
                '}';
    }
}
