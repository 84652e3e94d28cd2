/*
 * Plain holder pairing a category name with its integer category type.
 */
package com.finance.oneaset.p2p.entity;

public class P2pTypeInfoBean {
    public String categoryName;
    public int categoryType;
}
