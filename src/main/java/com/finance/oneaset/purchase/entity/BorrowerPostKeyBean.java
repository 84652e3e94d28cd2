/*
 * Holds the request parameter names used when fetching a borrower list page.
 */
package com.finance.oneaset.purchase.entity;

/**
 * 借款人列表请求参数key
 */
public class BorrowerPostKeyBean {
    public static final String PRODUCT_ID = "productId";
    public static final String PAGE = "page";
}
