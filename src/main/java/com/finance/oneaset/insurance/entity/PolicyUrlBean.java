/*
 * A single public mutable field, policyUrl, which is null until assigned.
 */
package com.finance.oneaset.insurance.entity;

public class PolicyUrlBean {
    public String policyUrl;
}
