/*
 * Holds a single access token string in a public field, which is null until assigned.
 */
package com.finance.oneaset.entity;

public class SignatureToken {

    public String accessToken;

}
