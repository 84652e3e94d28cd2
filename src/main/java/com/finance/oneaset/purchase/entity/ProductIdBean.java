/*
 * Wraps a single product id, held as a string rather than a number.
 */
package com.finance.oneaset.purchase.entity;

public class ProductIdBean {
    public String productId;
}
