/*
 * Holds a single gold price as a public boxed Double, null until assigned.
 */
package com.finance.oneaset.gredemption.entity;

public class GoldPriceBean {
    public Double price;

    public GoldPriceBean() {

    }
}
