/*
 * Wraps a single insurance home product bean in one public field.
 */
package com.finance.oneaset.entity;

public class HomeInsuranceProduct {
    public InsuranceHomeProductBean insuranceBean;
}
