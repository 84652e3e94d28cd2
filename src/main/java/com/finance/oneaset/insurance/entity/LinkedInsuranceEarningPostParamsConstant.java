/*
 * String keys whose values equal their field names: investAmount, investPeriod, thirdPartyCode and
 * investPeriodUnit.
 */
package com.finance.oneaset.insurance.entity;

public class LinkedInsuranceEarningPostParamsConstant {
    public static final String investAmount = "investAmount";
    public static final String investPeriod = "investPeriod";
    public static final String thirdPartyCode = "thirdPartyCode";
    public static final String investPeriodUnit = "investPeriodUnit";
}
