/*
 * Carries a boxed success flag and a boxed system time; both are null until set, so unboxing them
 * unchecked can throw NullPointerException.
 */
package com.finance.oneaset.insurance.entity;

public class InsuranceSubmitResult {
    private Boolean success;
    private Long sysTime;

    public Boolean getSuccess() {
        return success;
    }

    public Long getSysTime() {
        return sysTime;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setSysTime(Long sysTime) {
        this.sysTime = sysTime;
    }
}
