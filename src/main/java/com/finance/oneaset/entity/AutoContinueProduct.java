package com.finance.oneaset.entity;

/**
 * A product that an order can be reinvested into automatically.
 */
public class AutoContinueProduct {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
