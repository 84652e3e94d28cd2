/*
 * Pairs a name with a numeric product type as public fields.
 */
package com.finance.oneaset.entity;

public class P2pTypeInfoBean {
    public String name;
    public long productType;
}
