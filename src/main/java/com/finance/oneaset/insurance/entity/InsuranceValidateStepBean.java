/*
 * Two public mutable fields: finish defaults to false and index to 0.
 */
package com.finance.oneaset.insurance.entity;

public class InsuranceValidateStepBean {
    public boolean finish;
    public int index;
}
