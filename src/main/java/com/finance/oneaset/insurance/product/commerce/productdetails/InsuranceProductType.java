/*
 * Lists the insurance product kinds, each with an integer code and two display labels, and maps a
 * code back to its constant.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

public enum InsuranceProductType {

    FREE_INSURANCE_PRODUCT(100, "意外险赠险", "赠险"),

    BUSINESS_INSURANCE_PRODUCT(110, "商业险", "商业险"),

    NEW_PNEUMONIA_INSURANCE_PRODUCT(120, "新冠险", "新冠险"),

    LINKED_INSURANCE_PRODUCT(130, "投连险", "投连险");


    public final int type;

    public final String name;

    public final String describe;

    InsuranceProductType(int type, String name, String describe) {
        this.type = type;
        this.name = name;
        this.describe = describe;
    }


    /**
     * Scans the constants one by one. An unknown code such as 140 throws IllegalArgumentException
     * rather than returning null.
     */
    public static InsuranceProductType getTypeByInt(int type) {
        for (InsuranceProductType value : InsuranceProductType.values()) {
            if (value.type == type) {
                return value;
            }
        }
        throw new IllegalArgumentException("参数type不合法");
    }

    /**
     * Compares against literal codes that match the constants' values, for example 110 for the
     * business type.
     */
    public boolean isBusiness() {
        return type == 110;
    }

    public boolean isFree() {
        return type == 100;
    }

    public boolean isNewPneumonia() {
        return type == 120;
    }
}
