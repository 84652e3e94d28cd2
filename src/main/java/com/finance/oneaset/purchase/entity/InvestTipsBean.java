/*
 * Pairs a title with a list of text lines for display.
 */
package com.finance.oneaset.purchase.entity;

import java.util.List;

/**
 * 随心投说明
 */
public class InvestTipsBean {

    public String title;
    public List<String> data;
}
