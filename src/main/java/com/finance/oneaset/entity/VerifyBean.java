/*
 * Groups an int maxStep, a rejectReason string and a ValidationAuthDetailBean in public fields.
 */
package com.finance.oneaset.entity;

public class VerifyBean {
    public int maxStep;
    public String rejectReason;
    public ValidationAuthDetailBean authDetail;
}
